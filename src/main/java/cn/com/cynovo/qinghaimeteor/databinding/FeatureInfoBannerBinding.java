/*
 * Abstract base for an info banner binding with no view fields; subclasses choose the observable
 * slot count.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeatureInfoBannerBinding extends ViewDataBinding {

    public FeatureInfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract base for a banner layout binding that declares no view fields; the subclass chooses how
 * many observable slots to pass up.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeatureCommonBannerBinding extends ViewDataBinding {

    public FeatureCommonBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

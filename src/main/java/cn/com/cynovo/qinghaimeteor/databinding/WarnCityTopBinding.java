/*
 * Abstract base binding for a city top layout: it exposes no view fields and only passes the
 * binding component, root view and observed-field count to ViewDataBinding.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WarnCityTopBinding extends ViewDataBinding {

    public WarnCityTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

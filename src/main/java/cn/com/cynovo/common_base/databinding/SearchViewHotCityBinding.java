/*
 * Abstract binding base with no views or variables of its own; it only passes the root up, with no
 * tracked local fields.
 */
package cn.com.cynovo.common_base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the hot-city panel of the search view; no view of it is read by id.
 */
public abstract class SearchViewHotCityBinding extends ViewDataBinding {

    protected SearchViewHotCityBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}

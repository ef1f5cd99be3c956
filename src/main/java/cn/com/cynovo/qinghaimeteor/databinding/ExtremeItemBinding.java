/*
 * Base for an extreme-weather list item binding; it keeps one view reference and observes no
 * fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExtremeItemBinding extends ViewDataBinding {

    public final View contentView;

    public ExtremeItemBinding(Object _bindingComponent, View _root,
                              View contentView) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
    }

}

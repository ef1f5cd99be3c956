/*
 * Holds the single icon view of a county warning info item and passes 0 observable slots to
 * ViewDataBinding, as it binds no fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWarnCountyInfoBinding extends ViewDataBinding {
    public final ImageView icon;

    public ItemWarnCountyInfoBinding(Object _bindingComponent, View _root, ImageView icon) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
    }

}

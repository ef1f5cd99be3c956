/*
 * Abstract base binding for a type item: it stores a ConstraintLayout, a title TextView, an icon
 * ImageView and a divider View, and registers no observed fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WarnItemTypeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View divider;

    /**
     * Argument order is unusual: the root comes first and the binding component last, and both are
     * reordered for ViewDataBinding's constructor.
     */
    public WarnItemTypeBinding(View _root, View divider, ImageView iconView, TextView titleView, ConstraintLayout rootLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.divider = divider;
    }
}

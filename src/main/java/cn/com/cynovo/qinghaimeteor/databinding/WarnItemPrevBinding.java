/*
 * Holds the views of a list item layout. These are a ConstraintLayout, a FrameLayout, a status
 * image and four text views, all handed to the constructor and kept in final fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout warn_item_prev, as its Impl maps and binds them.
 */
public abstract class WarnItemPrevBinding extends ViewDataBinding {
    /**
     * rootLayout is a separate parameter from _root, which the base class keeps, so the two need
     * not be the same view.
     */
    public final ConstraintLayout rootLayout;
    public final FrameLayout flLine;
    public final ImageView imgStatus;
    public final TextView tvContent;
    public final TextView tvNext;
    public final TextView tvStatus;
    public final TextView tvTime;

    /**
     * Four parameters are TextViews and must be passed in this order to reach the right fields.
     */
    public WarnItemPrevBinding(Object _bindingComponent, View _root
            , ConstraintLayout rootLayout
            , FrameLayout flLine
            , ImageView imgStatus
            , TextView tvContent
            , TextView tvNext
            , TextView tvStatus
            , TextView tvTime) {
        // Zero observable fields, because the layout has no variables.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.flLine = flLine;
        this.imgStatus = imgStatus;
        this.tvContent = tvContent;
        this.tvNext = tvNext;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }
}

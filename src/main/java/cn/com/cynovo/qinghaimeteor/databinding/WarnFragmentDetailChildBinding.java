/*
 * Holds two image views, five text views and one plain view of a detail layout. Each is passed to
 * the constructor and kept in a final field, and there are no variables to bind.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout warn_fragment_detail_child, as its Impl maps and binds them.
 */
public abstract class WarnFragmentDetailChildBinding extends ViewDataBinding {
    public final ImageView ivWarnIcon;
    /**
     * layoutWarn is declared as an ImageView, so code that reaches it gets ImageView methods only.
     */
    public final ImageView layoutWarn;
    public final TextView tvStandard;
    public final TextView tvIssueTime;
    public final TextView tvDefenseGuide;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final View viewStatusBar;

    /**
     * Five parameters are TextViews, so their order must match the fields, or the wrong labels get
     * bound.
     */
    public WarnFragmentDetailChildBinding(Object _bindingComponent, View _root
            , ImageView ivWarnIcon
            , ImageView layoutWarn
            , TextView tvStandard
            , TextView tvIssueTime
            , TextView tvDefenseGuide
            , TextView tvContent
            , TextView tvTitle
            , View viewStatusBar) {
        // Zero observable fields, because only views are held here.
        super(_bindingComponent, _root, 0);
        this.ivWarnIcon = ivWarnIcon;
        this.layoutWarn = layoutWarn;
        this.tvStandard = tvStandard;
        this.tvIssueTime = tvIssueTime;
        this.tvDefenseGuide = tvDefenseGuide;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }
}

package cn.com.cynovo.common_base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout common_image_title_with_share, as its Impl maps and binds them.
 */
public abstract class CommonImageTitleWithShareBinding extends ViewDataBinding {
    public final ImageView back;
    public final ImageView share;
    public final LinearLayout shareTitleBar;
    public final TextView title;
    public final View statusBar;
    public final View secondView;

    public CommonImageTitleWithShareBinding(Object _bindingComponent, View _root
            , ImageView back
            , ImageView share
            , LinearLayout shareTitleBar
            , TextView title
            , View statusBar
            , View secondView) {
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.share = share;
        this.shareTitleBar = shareTitleBar;
        this.title = title;
        this.statusBar = statusBar;
        this.secondView = secondView;
    }
}

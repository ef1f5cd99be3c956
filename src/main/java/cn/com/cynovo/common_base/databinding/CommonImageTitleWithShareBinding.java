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
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout shareTitleBar;
    public final TextView titleText;
    public final View firstView;
    public final View secondView;

    public CommonImageTitleWithShareBinding(Object _bindingComponent, View _root
            , ImageView firstImage
            , ImageView secondImage
            , LinearLayout shareTitleBar
            , TextView titleText
            , View firstView
            , View secondView) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.shareTitleBar = shareTitleBar;
        this.titleText = titleText;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}

/*
 * Abstract data-binding base for a title bar with back and right-hand buttons. The generated
 * subclass looks up the six views and hands them to the constructor, which stores each one once in
 * a public final field.
 */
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
    public final ImageView backButton;
    public final ImageView rightButton;
    public final LinearLayout shareTitleBar;
    public final TextView titleText;
    public final View titleBar;
    public final View secondView;

    public CommonImageTitleWithShareBinding(Object _bindingComponent, View _root
            , ImageView backButton
            , ImageView rightButton
            , LinearLayout shareTitleBar
            , TextView titleText
            , View titleBar
            , View secondView) {
        // The 0 passed up means no observable local fields are tracked, so no field change can
        // trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.rightButton = rightButton;
        this.shareTitleBar = shareTitleBar;
        this.titleText = titleText;
        this.titleBar = titleBar;
        this.secondView = secondView;
    }
}

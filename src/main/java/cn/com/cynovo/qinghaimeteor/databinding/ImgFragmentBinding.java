/*
 * Abstract binding base for an image page. It holds a back image, a LinearLayout that contains the
 * images, left, right and title texts, and a plain statusBar view. The superclass is built with
 * zero observable slots, and no variables are declared.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout img_fragment, as its Impl maps and binds them.
 */
public abstract class ImgFragmentBinding extends ViewDataBinding {
    /**
     * Declared as an ImageView, so treat it as an image, not as a layout container.
     */
    public final ImageView backLayout;
    public final LinearLayout imageContainer;
    public final TextView left;
    public final TextView right;
    public final TextView titleText;
    public final View statusBar;

    public ImgFragmentBinding(Object _bindingComponent, View _root
            , ImageView backLayout
            , LinearLayout imageContainer
            , TextView left
            , TextView right
            , TextView titleText
            , View statusBar) {
        super(_bindingComponent, _root, 0);
        this.backLayout = backLayout;
        this.imageContainer = imageContainer;
        this.left = left;
        this.right = right;
        this.titleText = titleText;
        this.statusBar = statusBar;
    }
}

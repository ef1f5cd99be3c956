/*
 * Base for the image-play layout binding, holding the clickable container, a content view and the
 * view model that the click callback reads; the subclass fills mViewModel through setVariable.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.weather.callbacks.ImgPlayViewModel;

public abstract class DeprecateLayoutImgPlayBinding extends ViewDataBinding  {

    public ImgPlayViewModel mViewModel;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View contentView;
    public DeprecateLayoutImgPlayBinding(Object _bindingComponent, View _root
        , LinearLayout container
        , View contentView
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.contentView = contentView;
    }

}

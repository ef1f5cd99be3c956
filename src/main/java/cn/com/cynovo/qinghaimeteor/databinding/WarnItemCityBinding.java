/*
 * Abstract base binding for a city item: it holds a FrameLayout and an ImageView supplied by the
 * subclass and registers no observed fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WarnItemCityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;

    /**
     * Stores the views exactly as given; this class does no view lookup of its own.
     */
    public WarnItemCityBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}

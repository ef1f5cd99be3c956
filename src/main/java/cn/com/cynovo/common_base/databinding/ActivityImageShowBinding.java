/*
 * Abstract binding for an image viewer screen. It holds final references to the root
 * ConstraintLayout, a page IndicatorView, a save-image ImageView and a SafeViewPager, which the
 * subclass constructor receives and passes up; the subclass supplies the rebinding behaviour.
 */
package cn.com.cynovo.common_base.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.widget.SafeViewPager;

import com.zhpan.indicator.IndicatorView;

public abstract class ActivityImageShowBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final SafeViewPager viewPager;

    public ActivityImageShowBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , IndicatorView indicator
        , ImageView saveImage
        , SafeViewPager viewPager
    ) {
        // The third argument is the number of observable local fields. Zero means this binding
        // tracks no observable fields, so onFieldChange has nothing to react to.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.saveImage = saveImage;
        this.viewPager = viewPager;
    }
}

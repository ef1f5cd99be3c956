/*
 * Holds the views of a feature screen with a tab strip, a ViewPager, a divider and a clickable
 * ImageView, plus a mutable clickHandler that the subclass wires to the image's click listener. No
 * observable slots are reserved, so changes reach the views only through setVariable or
 * invalidateAll.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.presenter.ClickHandler;

public abstract class FeatureFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * Set through setVariable with id 2; it may be null, which leaves the image without a click
     * listener.
     */
    public ClickHandler clickHandler;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager viewPager;

    public FeatureFragmentBinding(Object _bindingComponent, View _root,
                                  ConstraintLayout rootLayout, ImageView imageView, SmartTabLayout tabLayout, View divider, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}

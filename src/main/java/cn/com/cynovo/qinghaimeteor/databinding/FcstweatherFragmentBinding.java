/*
 * Exposes the views of a tabbed fragment layout: a tab strip, a ViewPager, the root layout and an
 * included title bar that carries its own binding. The 1 passed to the superclass reserves one
 * observable slot, which the subclass uses for the included title binding.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FcstweatherFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SmartTabLayout tabLayout;

    /**
     * A nested binding rather than a View; the title bar's own views and bindings are reached
     * through it.
     */
    @NonNull
    public final CommonImageTitleWithShareBinding titleInclude;

    @NonNull
    public final ViewPager viewPager;

    public FcstweatherFragmentBinding(Object _bindingComponent, View _root,
                                      ConstraintLayout rootLayout, SmartTabLayout tabLayout, CommonImageTitleWithShareBinding titleInclude, ViewPager viewPager) {
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleInclude = titleInclude;
        this.viewPager = viewPager;
    }
}

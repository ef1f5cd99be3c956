/*
 * Abstract holder for the views of one layout. Each view is a public final field, assigned once in
 * the constructor from the views the subclass passes in. It declares no binding variables and no
 * getters, so callers reach views through the fields directly. The two SmartTabLayout fields and
 * the two NoScrollViewPager fields are separate views, not aliases.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.widget.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Views and variables of layout liveweather_fragment, as its Impl maps and binds them.
 */
public abstract class LiveweatherFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView ivBack;
    public final LinearLayout linearLayout;
    public final SmartTabLayout tabLayout;
    public final SmartTabLayout smartTabLayout2;
    public final TextView tvTitle;
    public final TextView textView2;
    public final View topSpacer;
    public final NoScrollViewPager viewPager;
    public final NoScrollViewPager noScrollViewPager2;

    /**
     * Arguments are matched by position, and several share a type. Reordering parameters without
     * updating the subclass would compile but swap views, for example tabLayout with
     * smartTabLayout2.
     */
    public LiveweatherFragmentBinding(Object _bindingComponent, View _root
            , ConstraintLayout rootLayout
            , ImageView ivBack
            , LinearLayout linearLayout
            , SmartTabLayout tabLayout
            , SmartTabLayout smartTabLayout2
            , TextView tvTitle
            , TextView textView2
            , View topSpacer
            , NoScrollViewPager viewPager
            , NoScrollViewPager noScrollViewPager2) {
        // The last argument is the number of observable local fields the binding tracks. Zero here
        // matches a layout with no bound variables.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.smartTabLayout2 = smartTabLayout2;
        this.tvTitle = tvTitle;
        this.textView2 = textView2;
        this.topSpacer = topSpacer;
        this.viewPager = viewPager;
        this.noScrollViewPager2 = noScrollViewPager2;
    }
}

/*
 * Abstract binding base for the extreme weather page. It holds a SmartTabLayout and a ViewPager
 * for paged content, an included title bar with share, a location text and a plain view. The
 * constructor only stores references, after building the superclass with one observable slot.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Views and variables of layout extreme_fragment, as its Impl maps and binds them.
 */
public abstract class ExtremeFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * The binding does not link this tab strip to viewPager; SmartTabLayout needs its setViewPager
     * call before the tabs follow the pages.
     */
    public final SmartTabLayout tabLayout;
    public final CommonImageTitleWithShareBinding titleBinding;
    public final TextView locationTextView;
    public final View view;
    public final ViewPager viewPager;

    public ExtremeFragmentBinding(Object _bindingComponent, View _root
            , ConstraintLayout rootLayout
            , SmartTabLayout tabLayout
            , CommonImageTitleWithShareBinding titleBinding
            , TextView locationTextView
            , View view
            , ViewPager viewPager) {
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleBinding = titleBinding;
        this.locationTextView = locationTextView;
        this.view = view;
        this.viewPager = viewPager;
    }
}

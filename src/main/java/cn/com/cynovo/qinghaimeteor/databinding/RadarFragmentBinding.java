/*
 * Holds a tab strip, an included title-with-share binding and a pager as final fields, assigned
 * once by the constructor for subclasses and callers to use.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding;
import cn.com.cynovo.common_base.widget.NoScrollViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class RadarFragmentBinding extends ViewDataBinding {

    public final SmartTabLayout smartTabLayout;
    public final CommonImageTitleWithShareBinding titleShareBinding;
    public final NoScrollViewPager viewPager;

    public RadarFragmentBinding(Object _bindingComponent, View _root
        , SmartTabLayout smartTabLayout
        , CommonImageTitleWithShareBinding titleShareBinding
        , NoScrollViewPager viewPager
    ) {
        // The 1 is the count of observable slots that the base ViewDataBinding reserves for this
        // layout.
        super(_bindingComponent, _root, 1);
        this.smartTabLayout = smartTabLayout;
        this.titleShareBinding = titleShareBinding;
        this.viewPager = viewPager;
    }

}

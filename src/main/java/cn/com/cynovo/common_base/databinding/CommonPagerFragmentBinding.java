/*
 * Abstract binding for a paged fragment layout. It holds a FrameLayout container, a
 * SmartTabLayout, a ViewPager and the included title bar's own CommonImageTitleBinding, plus a
 * ClickHandler presenter that the subclass passes down to that title binding.
 */
package cn.com.cynovo.common_base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.presenter.ClickHandler;

public abstract class CommonPagerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SmartTabLayout tabLayout;
    /**
     * A nested binding rather than a view; its changes are tracked as the one observable local
     * field this class declares.
     */
    @NonNull
    public final CommonImageTitleBinding titleBinding;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Assigned through setVariable in the subclass, which then pushes it into titleBinding during
     * executeBindings.
     */
    public ClickHandler mPresenter;

    public CommonPagerFragmentBinding(Object _bindingComponent, View _root
        , FrameLayout container
        , SmartTabLayout tabLayout
        , CommonImageTitleBinding titleBinding
        , ViewPager viewPager
    ) {
        // One local field: the included title binding, observed as field 0, so its changes reach
        // onFieldChange.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.tabLayout = tabLayout;
        this.titleBinding = titleBinding;
        this.viewPager = viewPager;
    }
}

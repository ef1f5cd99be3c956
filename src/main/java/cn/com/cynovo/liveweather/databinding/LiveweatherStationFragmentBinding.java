/*
 * Base binding for the station screen; it holds the constraint layout, tab strip, pager and
 * included title binding as final fields that callers can reach.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;

public abstract class LiveweatherStationFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout;
    public final cn.com.cynovo.liveweather.databinding.LiveweatherStationTitleBinding titleBinding;
    public final cn.com.cynovo.common_base.widget.SafeViewPager viewPager;

    public LiveweatherStationFragmentBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout
        , cn.com.cynovo.liveweather.databinding.LiveweatherStationTitleBinding titleBinding
        , cn.com.cynovo.common_base.widget.SafeViewPager viewPager
    ) {
        // Reserves one observable slot, which the implementation uses for the included title
        // binding.
        super(_bindingComponent, _root, 1);
        this.constraintLayout = constraintLayout;
        this.tabLayout = tabLayout;
        this.titleBinding = titleBinding;
        this.viewPager = viewPager;
    }
}

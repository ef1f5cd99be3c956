/*
 * Holds this layout's views as public final fields, assigned once in the constructor, and a
 * mutable view-model reference read through getVm. The fields are grouped by view type in
 * alphabetical order of type name, so their order says nothing about on-screen order. Three
 * RecyclerViews, a NestedScrollView and several marker views are stored side by side. This class
 * neither nests them nor attaches adapters or listeners. Any behaviour comes from the code that
 * receives the binding.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM;

/**
 * Views and variables of layout liveweather_pro_base_farm_fragment, as its Impl maps and binds them.
 */
public abstract class LiveweatherProBaseFarmFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout clRankTitle4;
    public final ConstraintLayout clStat2;
    public final ConstraintLayout clStat3;
    public final ConstraintLayout clStat4;
    public final ConstraintLayout clStat5;
    public final LinearLayout llAreaRank;
    public final LinearLayout llRankHeader;
    public final NestedScrollView nsv;
    public final RecyclerView rvInterval;
    public final RecyclerView recyclerView;
    public final RecyclerView rvStat;
    public final TextView tvAreaRank;
    public final TextView tvLoadMore;
    public final TextView tvRankTitle4;
    public final TextView tvStatLoadMore;
    public final TextView tvStationGroup;
    public final View backToTop;
    public final View vLoadAll;
    public final View vSortMark;
    public final View vStatLoadAll;
    public final View vStatSortMark1;
    public final View vStatSortMark2;
    public final View vStatSortMark3;
    public final View vStatSortMark4;
    /**
     * Public and non-final, starting null. It is not set in the constructor, so it must be
     * assigned before getVm is relied on.
     */
    public LiveWeatherBaseVM mVm;

    /**
     * All twenty-four views arrive by position, and long runs share a type, such as four
     * ConstraintLayouts and four sort-mark Views. A reordered parameter would compile yet bind the
     * wrong view. Keep this list, the field list and the subclass's call in the same order.
     */
    public LiveweatherProBaseFarmFragmentBinding(Object _bindingComponent, View _root
            , ConstraintLayout clRankTitle4
            , ConstraintLayout clStat2
            , ConstraintLayout clStat3
            , ConstraintLayout clStat4
            , ConstraintLayout clStat5
            , LinearLayout llAreaRank
            , LinearLayout llRankHeader
            , NestedScrollView nsv
            , RecyclerView rvInterval
            , RecyclerView recyclerView
            , RecyclerView rvStat
            , TextView tvAreaRank
            , TextView tvLoadMore
            , TextView tvRankTitle4
            , TextView tvStatLoadMore
            , TextView tvStationGroup
            , View backToTop
            , View vLoadAll
            , View vSortMark
            , View vStatLoadAll
            , View vStatSortMark1
            , View vStatSortMark2
            , View vStatSortMark3
            , View vStatSortMark4) {
        // Three is the number of observable local fields the binding tracks.
        super(_bindingComponent, _root, 3);
        this.clRankTitle4 = clRankTitle4;
        this.clStat2 = clStat2;
        this.clStat3 = clStat3;
        this.clStat4 = clStat4;
        this.clStat5 = clStat5;
        this.llAreaRank = llAreaRank;
        this.llRankHeader = llRankHeader;
        this.nsv = nsv;
        this.rvInterval = rvInterval;
        this.recyclerView = recyclerView;
        this.rvStat = rvStat;
        this.tvAreaRank = tvAreaRank;
        this.tvLoadMore = tvLoadMore;
        this.tvRankTitle4 = tvRankTitle4;
        this.tvStatLoadMore = tvStatLoadMore;
        this.tvStationGroup = tvStationGroup;
        this.backToTop = backToTop;
        this.vLoadAll = vLoadAll;
        this.vSortMark = vSortMark;
        this.vStatLoadAll = vStatLoadAll;
        this.vStatSortMark1 = vStatSortMark1;
        this.vStatSortMark2 = vStatSortMark2;
        this.vStatSortMark3 = vStatSortMark3;
        this.vStatSortMark4 = vStatSortMark4;
    }

    /**
     * Returns the stored field directly, so null until assigned.
     */
    public LiveWeatherBaseVM getVm() {
        return mVm;
    }
}

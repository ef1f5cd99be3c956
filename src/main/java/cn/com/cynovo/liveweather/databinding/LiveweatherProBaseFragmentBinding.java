/*
 * Holds this layout's views as public final fields, assigned once in the constructor, and a
 * mutable view-model reference read through getVm. The binding itself does no work: it only stores
 * references, so scroll, refresh and list behaviour live wherever the binding is used. Compared
 * with the farm variant it adds a SwipeRefreshLayout, separate stat text views and more container
 * fields. The field names differ for similar roles, for example tabList and statList here against
 * rvInterval and rvStat there. Code shared between the two must not assume matching names.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM;

/**
 * Views and variables of layout liveweather_pro_base_fragment, as its Impl maps and binds them.
 */
public abstract class LiveweatherProBaseFragmentBinding extends ViewDataBinding {
    /**
     * Fields are grouped by view type in alphabetical order of type name.
     */
    public final ConstraintLayout clRankTitle4;
    public final ConstraintLayout clStat2;
    public final ConstraintLayout clStat3;
    public final ConstraintLayout clStat4;
    public final ConstraintLayout clStat5;
    public final LinearLayout llAreaRank;
    public final LinearLayout headerView;
    public final LinearLayout llStat;
    public final LinearLayout statHeader;
    public final LinearLayout llStation;
    public final NestedScrollView nsv;
    public final RecyclerView tabList;
    public final RecyclerView recyclerView;
    public final RecyclerView statList;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvAreaRank;
    public final TextView loadMoreText;
    public final TextView tvRankTitle4;
    public final TextView tvSeasonTime;
    public final TextView tvStat2;
    public final TextView tvStat3;
    public final TextView tvStat4;
    public final TextView tvStat5;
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
    public final View vStationGroup;
    /**
     * Public and non-final, starting null. Nothing here assigns it, so callers must set it before
     * reading it through getVm.
     */
    public LiveWeatherBaseVM mVm;

    /**
     * Thirty-four views arrive by position with long same-type runs: four stat TextViews, four
     * sort-mark Views and five LinearLayouts. A swapped parameter compiles but binds the wrong
     * view, so keep this list, the fields and the subclass call in the same order.
     */
    public LiveweatherProBaseFragmentBinding(Object _bindingComponent, View _root
            , ConstraintLayout clRankTitle4
            , ConstraintLayout clStat2
            , ConstraintLayout clStat3
            , ConstraintLayout clStat4
            , ConstraintLayout clStat5
            , LinearLayout llAreaRank
            , LinearLayout headerView
            , LinearLayout llStat
            , LinearLayout statHeader
            , LinearLayout llStation
            , NestedScrollView nsv
            , RecyclerView tabList
            , RecyclerView recyclerView
            , RecyclerView statList
            , SwipeRefreshLayout swipeRefreshLayout
            , TextView tvAreaRank
            , TextView loadMoreText
            , TextView tvRankTitle4
            , TextView tvSeasonTime
            , TextView tvStat2
            , TextView tvStat3
            , TextView tvStat4
            , TextView tvStat5
            , TextView tvStatLoadMore
            , TextView tvStationGroup
            , View backToTop
            , View vLoadAll
            , View vSortMark
            , View vStatLoadAll
            , View vStatSortMark1
            , View vStatSortMark2
            , View vStatSortMark3
            , View vStatSortMark4
            , View vStationGroup) {
        // Three is the number of observable local fields the binding tracks.
        super(_bindingComponent, _root, 3);
        this.clRankTitle4 = clRankTitle4;
        this.clStat2 = clStat2;
        this.clStat3 = clStat3;
        this.clStat4 = clStat4;
        this.clStat5 = clStat5;
        this.llAreaRank = llAreaRank;
        this.headerView = headerView;
        this.llStat = llStat;
        this.statHeader = statHeader;
        this.llStation = llStation;
        this.nsv = nsv;
        this.tabList = tabList;
        this.recyclerView = recyclerView;
        this.statList = statList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAreaRank = tvAreaRank;
        this.loadMoreText = loadMoreText;
        this.tvRankTitle4 = tvRankTitle4;
        this.tvSeasonTime = tvSeasonTime;
        this.tvStat2 = tvStat2;
        this.tvStat3 = tvStat3;
        this.tvStat4 = tvStat4;
        this.tvStat5 = tvStat5;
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
        this.vStationGroup = vStationGroup;
    }

    /**
     * Returns the stored field directly, null until assigned.
     */
    public LiveWeatherBaseVM getVm() {
        return mVm;
    }
}

/*
 * Holds the header layout's views as final fields filled once by the constructor, plus one mutable
 * view-model reference. Callers read views through the fields and the model through getiewModel.
 * The constructor only stores what it is given: no view is looked up, checked or configured here.
 * A caller must assign viewModel before reading it, because nothing in this class sets it.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.widget.AutoHeightImageView;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherBaseVM;

/**
 * Views and variables of layout liveweather_lite_header, as its Impl maps and binds them.
 */
public abstract class LiveweatherLiteHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout clRankTitle4;
    public final AutoHeightImageView imageView;
    public final LinearLayout llAreaImg;
    public final LinearLayout llAreaRank;
    public final LinearLayout llDesc;
    public final LinearLayout llRank;
    public final LinearLayout llRankHeader;
    public final LinearLayout llStation;
    public final LinearLayout llTextCopy;
    public final LinearLayout llTextShare;
    public final TextView tvAreaImg;
    public final TextView tvAreaRank;
    public final TextView tvRankTitle4;
    public final TextView tvStationGroup;
    public final View vSortMark;
    /**
     * Unlike the view fields, this is public and non-final. It starts null and the getter returns
     * whatever was last stored.
     */
    public LiveWeatherBaseVM viewModel;

    /**
     * Views are bound by argument position, and many share the LinearLayout or TextView type.
     * Reordering parameters would compile but wire the wrong views.
     */
    public LiveweatherLiteHeaderBinding(Object _bindingComponent, View _root
            , ConstraintLayout clRankTitle4
            , AutoHeightImageView imageView
            , LinearLayout llAreaImg
            , LinearLayout llAreaRank
            , LinearLayout llDesc
            , LinearLayout llRank
            , LinearLayout llRankHeader
            , LinearLayout llStation
            , LinearLayout llTextCopy
            , LinearLayout llTextShare
            , TextView tvAreaImg
            , TextView tvAreaRank
            , TextView tvRankTitle4
            , TextView tvStationGroup
            , View vSortMark) {
        // Passes three as the count of observable local fields this binding tracks.
        super(_bindingComponent, _root, 3);
        this.clRankTitle4 = clRankTitle4;
        this.imageView = imageView;
        this.llAreaImg = llAreaImg;
        this.llAreaRank = llAreaRank;
        this.llDesc = llDesc;
        this.llRank = llRank;
        this.llRankHeader = llRankHeader;
        this.llStation = llStation;
        this.llTextCopy = llTextCopy;
        this.llTextShare = llTextShare;
        this.tvAreaImg = tvAreaImg;
        this.tvAreaRank = tvAreaRank;
        this.tvRankTitle4 = tvRankTitle4;
        this.tvStationGroup = tvStationGroup;
        this.vSortMark = vSortMark;
    }

    /**
     * Returns the field as is, so null until something assigns it.
     */
    public LiveWeatherBaseVM getiewModel() {
        return viewModel;
    }
}

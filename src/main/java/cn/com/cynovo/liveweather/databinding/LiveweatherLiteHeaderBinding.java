package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.widget.AutoHeightImageView;

public abstract class LiveweatherLiteHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout clRankTitle4;
    public final AutoHeightImageView autoHeightImageView1;
    public final LinearLayout linearLayout4;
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

    public LiveweatherLiteHeaderBinding(Object _bindingComponent, View _root
            , ConstraintLayout clRankTitle4
            , AutoHeightImageView autoHeightImageView1
            , LinearLayout linearLayout4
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
        super(_bindingComponent, _root, 3);
        this.clRankTitle4 = clRankTitle4;
        this.autoHeightImageView1 = autoHeightImageView1;
        this.linearLayout4 = linearLayout4;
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
}

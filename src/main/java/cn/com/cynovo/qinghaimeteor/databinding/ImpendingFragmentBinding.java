package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.widget.MarqueeView;
import cn.com.cynovo.common_base.widget.StrokeTextView;
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM;
import cn.com.cynovo.qinghaimeteor.widget.CursorSeekBar;
import cn.com.cynovo.qinghaimeteor.widget.ImpendingRainChart;
import com.amap.api.maps.TextureMapView;

/**
 * Views and variables of layout impending_fragment, as its Impl maps and binds them.
 */
public abstract class ImpendingFragmentBinding extends ViewDataBinding {
    public final CursorSeekBar seekBar;
    public final ImpendingRainChart rainChart;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final LinearLayout rainLayout;
    public final LinearLayout dangerLayout;
    public final LinearLayout loadingOrLegendLayout;
    public final LinearLayout firstPlainLayout;
    public final LinearLayout loadingLayout;
    public final LinearLayout legendLayout;
    public final LinearLayout radarLayout;
    public final LinearLayout legendProgressLayout;
    public final LinearLayout secondPlainLayout;
    public final LinearLayout thunderButtonLayout;
    public final LinearLayout thunderLayout;
    public final TextureMapView mapView;
    public final ConstraintLayout firstConstraintLayout;
    public final ConstraintLayout secondConstraintLayout;
    public final RecyclerView recyclerView;
    public final StrokeTextView firstStrokeText;
    public final StrokeTextView secondStrokeText;
    public final TextView titleView;
    public final StrokeTextView thirdStrokeText;
    public final StrokeTextView fourthStrokeText;
    public final StrokeTextView fifthStrokeText;
    public final StrokeTextView sixthStrokeText;
    public final StrokeTextView seventhStrokeText;
    public final MarqueeView marqueeView;
    public final StrokeTextView timeView;
    public final TextView plainTextView;
    public final StrokeTextView eighthStrokeText;
    public final StrokeTextView ninthStrokeText;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;
    public final View ninthView;
    public ImpendingFragmentVM mViewModel;

    public ImpendingFragmentBinding(Object _bindingComponent, View _root
            , CursorSeekBar seekBar
            , ImpendingRainChart rainChart
            , ImageView firstImageView
            , ImageView secondImageView
            , LinearLayout rainLayout
            , LinearLayout dangerLayout
            , LinearLayout loadingOrLegendLayout
            , LinearLayout firstPlainLayout
            , LinearLayout loadingLayout
            , LinearLayout legendLayout
            , LinearLayout radarLayout
            , LinearLayout legendProgressLayout
            , LinearLayout secondPlainLayout
            , LinearLayout thunderButtonLayout
            , LinearLayout thunderLayout
            , TextureMapView mapView
            , ConstraintLayout firstConstraintLayout
            , ConstraintLayout secondConstraintLayout
            , RecyclerView recyclerView
            , StrokeTextView firstStrokeText
            , StrokeTextView secondStrokeText
            , TextView titleView
            , StrokeTextView thirdStrokeText
            , StrokeTextView fourthStrokeText
            , StrokeTextView fifthStrokeText
            , StrokeTextView sixthStrokeText
            , StrokeTextView seventhStrokeText
            , MarqueeView marqueeView
            , StrokeTextView timeView
            , TextView plainTextView
            , StrokeTextView eighthStrokeText
            , StrokeTextView ninthStrokeText
            , View firstView
            , View secondView
            , View thirdView
            , View fourthView
            , View fifthView
            , View sixthView
            , View seventhView
            , View eighthView
            , View ninthView) {
        super(_bindingComponent, _root, 12);
        this.seekBar = seekBar;
        this.rainChart = rainChart;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.rainLayout = rainLayout;
        this.dangerLayout = dangerLayout;
        this.loadingOrLegendLayout = loadingOrLegendLayout;
        this.firstPlainLayout = firstPlainLayout;
        this.loadingLayout = loadingLayout;
        this.legendLayout = legendLayout;
        this.radarLayout = radarLayout;
        this.legendProgressLayout = legendProgressLayout;
        this.secondPlainLayout = secondPlainLayout;
        this.thunderButtonLayout = thunderButtonLayout;
        this.thunderLayout = thunderLayout;
        this.mapView = mapView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.recyclerView = recyclerView;
        this.firstStrokeText = firstStrokeText;
        this.secondStrokeText = secondStrokeText;
        this.titleView = titleView;
        this.thirdStrokeText = thirdStrokeText;
        this.fourthStrokeText = fourthStrokeText;
        this.fifthStrokeText = fifthStrokeText;
        this.sixthStrokeText = sixthStrokeText;
        this.seventhStrokeText = seventhStrokeText;
        this.marqueeView = marqueeView;
        this.timeView = timeView;
        this.plainTextView = plainTextView;
        this.eighthStrokeText = eighthStrokeText;
        this.ninthStrokeText = ninthStrokeText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
    }

    public ImpendingFragmentVM getViewModel() {
        return mViewModel;
    }
}

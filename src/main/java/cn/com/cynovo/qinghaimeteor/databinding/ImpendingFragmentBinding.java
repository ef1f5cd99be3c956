/*
 * Abstract binding base for the impending weather map page. It holds an AMap TextureMapView inside
 * mapContainer, a CursorSeekBar time axis, an ImpendingRainChart panel, a warning RecyclerView, a
 * marquee, legends and a set of layer buttons. Most buttons come as a LinearLayout plus a separate
 * StrokeTextView label, such as btnRadar with tvRadar. The constructor copies all forty-one views
 * by position.
 */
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
    /**
     * The time axis and the tvTime label are separate fields, and this class does not link them,
     * so moving one leaves the other unchanged.
     */
    public final CursorSeekBar timeAxis;
    public final ImpendingRainChart dataPanel;
    public final ImageView btnLocate;
    public final ImageView btnShare;
    /**
     * Each button is a LinearLayout with its label in a separate StrokeTextView field, for example
     * btnThunder and tvThunder, so the container and its text are updated through two different
     * fields.
     */
    public final LinearLayout btnSpeckle;
    public final LinearLayout btnDanger;
    public final LinearLayout layoutArea;
    public final LinearLayout btnWarn;
    public final LinearLayout tipLayout;
    public final LinearLayout legendLayout;
    public final LinearLayout btnRadar;
    public final LinearLayout layoutSpeckleLegend;
    public final LinearLayout btnCloud;
    public final LinearLayout btnThunder;
    public final LinearLayout btnLayer;
    /**
     * The binding only keeps this reference; AMap's TextureMapView expects its host to forward
     * onCreate, onResume, onPause and onDestroy, and nothing here does so.
     */
    public final TextureMapView mapView;
    public final ConstraintLayout mapContainer;
    public final ConstraintLayout layoutMapTitle;
    public final RecyclerView rvWarn;
    public final StrokeTextView tvDanger;
    public final StrokeTextView tvRadar;
    /**
     * tvArea and tvLayerName are plain TextViews among the StrokeTextView labels, so
     * stroke-specific methods are not available on them.
     */
    public final TextView tvArea;
    public final StrokeTextView tvCloud;
    public final StrokeTextView tvThunder;
    public final StrokeTextView tvWarn;
    public final StrokeTextView tvSpeckle;
    public final StrokeTextView tvLayer;
    public final MarqueeView marqueeView;
    public final StrokeTextView tvTime;
    public final TextView tvLayerName;
    public final StrokeTextView gifButtonText;
    public final StrokeTextView ninthStrokeText;
    /**
     * These nine fields are typed only as View, so anything beyond visibility, layout and click
     * handling needs a cast to the inflated type.
     */
    public final View btnExpand;
    public final View layoutMarquee;
    public final View noticeLayout;
    public final View playLayout;
    public final View playBar;
    public final View gifButton;
    public final View layoutSideContainer;
    public final View footerLayout;
    public final View layoutRadarLegend;
    /**
     * Never assigned in this class, so it is null until set from outside, and getViewModel returns
     * it as is.
     */
    public ImpendingFragmentVM mViewModel;

    /**
     * Arguments are matched by position, and many share a type (eleven LinearLayouts, ten
     * StrokeTextViews, nine Views), so a caller that swaps two of them still compiles but wires
     * the wrong view to a field.
     */
    public ImpendingFragmentBinding(Object _bindingComponent, View _root
            , CursorSeekBar timeAxis
            , ImpendingRainChart dataPanel
            , ImageView btnLocate
            , ImageView btnShare
            , LinearLayout btnSpeckle
            , LinearLayout btnDanger
            , LinearLayout layoutArea
            , LinearLayout btnWarn
            , LinearLayout tipLayout
            , LinearLayout legendLayout
            , LinearLayout btnRadar
            , LinearLayout layoutSpeckleLegend
            , LinearLayout btnCloud
            , LinearLayout btnThunder
            , LinearLayout btnLayer
            , TextureMapView mapView
            , ConstraintLayout mapContainer
            , ConstraintLayout layoutMapTitle
            , RecyclerView rvWarn
            , StrokeTextView tvDanger
            , StrokeTextView tvRadar
            , TextView tvArea
            , StrokeTextView tvCloud
            , StrokeTextView tvThunder
            , StrokeTextView tvWarn
            , StrokeTextView tvSpeckle
            , StrokeTextView tvLayer
            , MarqueeView marqueeView
            , StrokeTextView tvTime
            , TextView tvLayerName
            , StrokeTextView gifButtonText
            , StrokeTextView ninthStrokeText
            , View btnExpand
            , View layoutMarquee
            , View noticeLayout
            , View playLayout
            , View playBar
            , View gifButton
            , View layoutSideContainer
            , View footerLayout
            , View layoutRadarLegend) {
        // Twelve observable local field slots are reserved, the most of these bindings.
        super(_bindingComponent, _root, 12);
        this.timeAxis = timeAxis;
        this.dataPanel = dataPanel;
        this.btnLocate = btnLocate;
        this.btnShare = btnShare;
        this.btnSpeckle = btnSpeckle;
        this.btnDanger = btnDanger;
        this.layoutArea = layoutArea;
        this.btnWarn = btnWarn;
        this.tipLayout = tipLayout;
        this.legendLayout = legendLayout;
        this.btnRadar = btnRadar;
        this.layoutSpeckleLegend = layoutSpeckleLegend;
        this.btnCloud = btnCloud;
        this.btnThunder = btnThunder;
        this.btnLayer = btnLayer;
        this.mapView = mapView;
        this.mapContainer = mapContainer;
        this.layoutMapTitle = layoutMapTitle;
        this.rvWarn = rvWarn;
        this.tvDanger = tvDanger;
        this.tvRadar = tvRadar;
        this.tvArea = tvArea;
        this.tvCloud = tvCloud;
        this.tvThunder = tvThunder;
        this.tvWarn = tvWarn;
        this.tvSpeckle = tvSpeckle;
        this.tvLayer = tvLayer;
        this.marqueeView = marqueeView;
        this.tvTime = tvTime;
        this.tvLayerName = tvLayerName;
        this.gifButtonText = gifButtonText;
        this.ninthStrokeText = ninthStrokeText;
        this.btnExpand = btnExpand;
        this.layoutMarquee = layoutMarquee;
        this.noticeLayout = noticeLayout;
        this.playLayout = playLayout;
        this.playBar = playBar;
        this.gifButton = gifButton;
        this.layoutSideContainer = layoutSideContainer;
        this.footerLayout = footerLayout;
        this.layoutRadarLegend = layoutRadarLegend;
    }

    public ImpendingFragmentVM getViewModel() {
        return mViewModel;
    }
}

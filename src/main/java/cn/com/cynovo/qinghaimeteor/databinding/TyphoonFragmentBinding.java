/*
 * Gathers every view of a map-centred fragment layout. These include a picker, a map view, a group
 * of clickable linear layouts with their icon views, a wind-field view and legend, a marquee text
 * view, outlined labels, a view stub proxy and several info and bar layouts. The constructor
 * stores each view once in a final field. The layout declares no variables and no observable
 * fields, so the binding offers only typed access to views that are already resolved.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.com.cynovo.common_base.widget.MarqueeView;
import cn.com.cynovo.common_base.widget.StrokeTextView;
import cn.com.cynovo.qinghaimeteor.widget.typhoon.EasyPickerView;
import cn.com.cynovo.qinghaimeteor.widget.typhoon.WindFieldView;
import com.amap.api.maps.TextureMapView;

/**
 * Views and variables of layout typhoon_fragment, as its Impl maps and binds them.
 */
public abstract class TyphoonFragmentBinding extends ViewDataBinding {
    /**
     * EasyPickerView and WindFieldView are app widgets from the typhoon widget package. This
     * binding only keeps references to them and calls nothing on them.
     */
    public final EasyPickerView timeline;
    public final ImageView ivMapType;
    public final ImageView ivBack;
    public final ImageView legendIcon;
    public final LinearLayout rlRaderText;
    public final LinearLayout rlMapText;
    public final LinearLayout ibCenterRuler;
    public final LinearLayout ibHistoryRoute;
    public final LinearLayout ibPlaybackSwitch;
    public final LinearLayout ibRsOp;
    public final LinearLayout ibForecastTime;
    public final LinearLayout ibMapLocation;
    public final LinearLayout radutianLayout;
    public final LinearLayout previewLayout;
    public final LinearLayout gifShare;
    /**
     * The same AMap TextureMapView type as in the traffic binding, which expects the owner to
     * forward lifecycle calls to it.
     */
    public final TextureMapView mapView;
    public final TextView tvTyphoonName;
    public final TextView tvRadutian;
    public final TextView tvPreview;
    public final StrokeTextView windTitle;
    public final TextView tvCenterRuler;
    public final MarqueeView marqueeView34;
    public final StrokeTextView tvToolbarRight;
    public final StrokeTextView shareTip;
    public final View forecastTimeIcon;
    public final View vCutout;
    public final View legendBar;
    public final View rsOpIcon;
    public final View centerRulerIcon;
    public final View playbackIcon;
    public final View overlayBar;
    public final View windFieldLegend;
    public final View topBar;
    /**
     * ViewStubProxy wraps a ViewStub whose layout is inflated only on request. Until that happens,
     * the proxy reports that it is not inflated, and it has no inflated root or binding.
     */
    public final ViewStubProxy viewStubProxy;
    public final WindFieldView windFieldView;
    /**
     * These five fields come after windFieldView both in the parameter list and in the
     * assignments, so callers must pass them at the end, in this same order.
     */
    public final ImageView ivWarnSignal;
    public final LinearLayout noTyphoonLayout;
    public final LinearLayout typhoonInfoLayout;
    public final LinearLayout typhoonDetailLayout;
    public final LinearLayout bottomBar;
    public final StrokeTextView tvTime;

    /**
     * Argument order must match the parameter list exactly. Fifteen parameters are LinearLayouts
     * and nine are plain Views, so swapping two of the same type compiles but silently stores the
     * wrong view in a field.
     */
    public TyphoonFragmentBinding(Object _bindingComponent, View _root
            , EasyPickerView timeline
            , ImageView ivMapType
            , ImageView ivBack
            , ImageView legendIcon
            , LinearLayout rlRaderText
            , LinearLayout rlMapText
            , LinearLayout ibCenterRuler
            , LinearLayout ibHistoryRoute
            , LinearLayout ibPlaybackSwitch
            , LinearLayout ibRsOp
            , LinearLayout ibForecastTime
            , LinearLayout ibMapLocation
            , LinearLayout radutianLayout
            , LinearLayout previewLayout
            , LinearLayout gifShare
            , TextureMapView mapView
            , TextView tvTyphoonName
            , TextView tvRadutian
            , TextView tvPreview
            , StrokeTextView windTitle
            , TextView tvCenterRuler
            , MarqueeView marqueeView34
            , StrokeTextView tvToolbarRight
            , StrokeTextView shareTip
            , View forecastTimeIcon
            , View vCutout
            , View legendBar
            , View rsOpIcon
            , View centerRulerIcon
            , View playbackIcon
            , View overlayBar
            , View windFieldLegend
            , View topBar
            , ViewStubProxy viewStubProxy
            , WindFieldView windFieldView
            , ImageView ivWarnSignal, LinearLayout noTyphoonLayout, LinearLayout typhoonInfoLayout
            , LinearLayout typhoonDetailLayout, LinearLayout bottomBar, StrokeTextView tvTime) {
        // Zero observable fields even with this many views, because every field is a view and the
        // layout declares no variable.
        super(_bindingComponent, _root, 0);
        this.timeline = timeline;
        this.ivMapType = ivMapType;
        this.ivBack = ivBack;
        this.legendIcon = legendIcon;
        this.rlRaderText = rlRaderText;
        this.rlMapText = rlMapText;
        this.ibCenterRuler = ibCenterRuler;
        this.ibHistoryRoute = ibHistoryRoute;
        this.ibPlaybackSwitch = ibPlaybackSwitch;
        this.ibRsOp = ibRsOp;
        this.ibForecastTime = ibForecastTime;
        this.ibMapLocation = ibMapLocation;
        this.radutianLayout = radutianLayout;
        this.previewLayout = previewLayout;
        this.gifShare = gifShare;
        this.mapView = mapView;
        this.tvTyphoonName = tvTyphoonName;
        this.tvRadutian = tvRadutian;
        this.tvPreview = tvPreview;
        this.windTitle = windTitle;
        this.tvCenterRuler = tvCenterRuler;
        this.marqueeView34 = marqueeView34;
        this.tvToolbarRight = tvToolbarRight;
        this.shareTip = shareTip;
        this.forecastTimeIcon = forecastTimeIcon;
        this.vCutout = vCutout;
        this.legendBar = legendBar;
        this.rsOpIcon = rsOpIcon;
        this.centerRulerIcon = centerRulerIcon;
        this.playbackIcon = playbackIcon;
        this.overlayBar = overlayBar;
        this.windFieldLegend = windFieldLegend;
        this.topBar = topBar;
        this.viewStubProxy = viewStubProxy;
        this.windFieldView = windFieldView;
        this.ivWarnSignal = ivWarnSignal;
        this.noTyphoonLayout = noTyphoonLayout;
        this.typhoonInfoLayout = typhoonInfoLayout;
        this.typhoonDetailLayout = typhoonDetailLayout;
        this.bottomBar = bottomBar;
        this.tvTime = tvTime;
    }
}

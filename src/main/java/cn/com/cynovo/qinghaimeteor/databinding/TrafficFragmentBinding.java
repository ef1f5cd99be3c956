/*
 * Holds a fragment layout's map view, search view, five linear layouts, three image views,
 * outlined text labels and plain views, plus a view model variable. The views are final and set
 * once in the constructor. The view model is a public mutable field that getiewModel returns.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.widget.StrokeTextView;
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.TrafficFragmentVM;
import cn.com.cynovo.qinghaimeteor.widget.MaterialSearchView;
import com.amap.api.maps.TextureMapView;

/**
 * Views and variables of layout traffic_fragment, as its Impl maps and binds them.
 */
public abstract class TrafficFragmentBinding extends ViewDataBinding {
    public final TextView textView17;
    public final TextView textView15;
    public final ImageView ivBack;
    public final ImageView ivDelete;
    public final ImageView imageView19;
    public final LinearLayout fourthLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout fifthLayout;
    public final LinearLayout firstLayout;
    public final MaterialSearchView searchView;
    /**
     * TextureMapView is the AMap map view drawn on a TextureView. Like MapView, it expects its
     * owner to forward the lifecycle calls to it.
     */
    public final TextureMapView mvMap;
    public final StrokeTextView tvRadarDesc;
    public final StrokeTextView strokeTextView22;
    public final View vCutout;
    public final View vDivider;
    public final View view14;
    /**
     * Unlike the variables in the other bindings, this one has no m prefix and can be assigned
     * directly by callers. It stays null until then.
     */
    public TrafficFragmentVM viewModel;

    /**
     * Arguments must follow this order. The five LinearLayouts and three plain Views share types,
     * so a swap compiles but binds the wrong view.
     */
    public TrafficFragmentBinding(Object _bindingComponent, View _root
            , TextView textView17
            , TextView textView15
            , ImageView ivBack
            , ImageView ivDelete
            , ImageView imageView19
            , LinearLayout fourthLayout
            , LinearLayout thirdLayout
            , LinearLayout secondLayout
            , LinearLayout fifthLayout
            , LinearLayout firstLayout
            , MaterialSearchView searchView
            , TextureMapView mvMap
            , StrokeTextView tvRadarDesc
            , StrokeTextView strokeTextView22
            , View vCutout
            , View vDivider
            , View view14) {
        // Four slots for observed values are reserved in the base class, compared with two in the
        // chart binding and zero in most of the others.
        super(_bindingComponent, _root, 4);
        this.textView17 = textView17;
        this.textView15 = textView15;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.imageView19 = imageView19;
        this.fourthLayout = fourthLayout;
        this.thirdLayout = thirdLayout;
        this.secondLayout = secondLayout;
        this.fifthLayout = fifthLayout;
        this.firstLayout = firstLayout;
        this.searchView = searchView;
        this.mvMap = mvMap;
        this.tvRadarDesc = tvRadarDesc;
        this.strokeTextView22 = strokeTextView22;
        this.vCutout = vCutout;
        this.vDivider = vDivider;
        this.view14 = view14;
    }

    /**
     * Returns the same field that callers can also set directly, so the result may be null.
     */
    public TrafficFragmentVM getiewModel() {
        return viewModel;
    }
}

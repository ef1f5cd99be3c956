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
    public final EasyPickerView easyPickerView28;
    public final ImageView imageView29;
    public final ImageView ivBack;
    public final ImageView imageView33;
    public final LinearLayout linearLayout14;
    public final LinearLayout linearLayout10;
    public final LinearLayout linearLayout20;
    public final LinearLayout linearLayout9;
    public final LinearLayout linearLayout23;
    public final LinearLayout linearLayout30;
    public final LinearLayout linearLayout12;
    public final LinearLayout linearLayout17;
    public final LinearLayout linearLayout8;
    public final LinearLayout linearLayout32;
    public final LinearLayout linearLayout26;
    public final TextureMapView mapView;
    public final TextView textView16;
    public final TextView textView22;
    public final TextView textView25;
    public final StrokeTextView strokeTextView5;
    public final TextView textView19;
    public final MarqueeView marqueeView34;
    public final StrokeTextView strokeTextView4;
    public final StrokeTextView strokeTextView6;
    public final View view15;
    public final View vCutout;
    public final View vLegend;
    public final View view21;
    public final View view24;
    public final View view31;
    public final View view13;
    public final View view18;
    public final View view27;
    public final ViewStubProxy viewStubProxy;
    public final WindFieldView windFieldView;

    public TyphoonFragmentBinding(Object _bindingComponent, View _root
            , EasyPickerView easyPickerView28
            , ImageView imageView29
            , ImageView ivBack
            , ImageView imageView33
            , LinearLayout linearLayout14
            , LinearLayout linearLayout10
            , LinearLayout linearLayout20
            , LinearLayout linearLayout9
            , LinearLayout linearLayout23
            , LinearLayout linearLayout30
            , LinearLayout linearLayout12
            , LinearLayout linearLayout17
            , LinearLayout linearLayout8
            , LinearLayout linearLayout32
            , LinearLayout linearLayout26
            , TextureMapView mapView
            , TextView textView16
            , TextView textView22
            , TextView textView25
            , StrokeTextView strokeTextView5
            , TextView textView19
            , MarqueeView marqueeView34
            , StrokeTextView strokeTextView4
            , StrokeTextView strokeTextView6
            , View view15
            , View vCutout
            , View vLegend
            , View view21
            , View view24
            , View view31
            , View view13
            , View view18
            , View view27
            , ViewStubProxy viewStubProxy
            , WindFieldView windFieldView) {
        super(_bindingComponent, _root, 0);
        this.easyPickerView28 = easyPickerView28;
        this.imageView29 = imageView29;
        this.ivBack = ivBack;
        this.imageView33 = imageView33;
        this.linearLayout14 = linearLayout14;
        this.linearLayout10 = linearLayout10;
        this.linearLayout20 = linearLayout20;
        this.linearLayout9 = linearLayout9;
        this.linearLayout23 = linearLayout23;
        this.linearLayout30 = linearLayout30;
        this.linearLayout12 = linearLayout12;
        this.linearLayout17 = linearLayout17;
        this.linearLayout8 = linearLayout8;
        this.linearLayout32 = linearLayout32;
        this.linearLayout26 = linearLayout26;
        this.mapView = mapView;
        this.textView16 = textView16;
        this.textView22 = textView22;
        this.textView25 = textView25;
        this.strokeTextView5 = strokeTextView5;
        this.textView19 = textView19;
        this.marqueeView34 = marqueeView34;
        this.strokeTextView4 = strokeTextView4;
        this.strokeTextView6 = strokeTextView6;
        this.view15 = view15;
        this.vCutout = vCutout;
        this.vLegend = vLegend;
        this.view21 = view21;
        this.view24 = view24;
        this.view31 = view31;
        this.view13 = view13;
        this.view18 = view18;
        this.view27 = view27;
        this.viewStubProxy = viewStubProxy;
        this.windFieldView = windFieldView;
    }
}

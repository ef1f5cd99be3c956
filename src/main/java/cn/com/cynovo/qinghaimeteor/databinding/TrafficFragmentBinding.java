package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.widget.StrokeTextView;
import cn.com.cynovo.qinghaimeteor.widget.MaterialSearchView;
import com.amap.api.maps.TextureMapView;

public abstract class TrafficFragmentBinding extends ViewDataBinding {
    public final TextView textView17;
    public final TextView textView15;
    public final ImageView imageView13;
    public final ImageView imageView20;
    public final ImageView imageView19;
    public final LinearLayout linearLayout7;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout9;
    public final LinearLayout linearLayout1;
    public final MaterialSearchView materialSearchView23;
    public final TextureMapView textureMapView10;
    public final StrokeTextView strokeTextView21;
    public final StrokeTextView strokeTextView22;
    public final View view12;
    public final View view16;
    public final View view14;

    public TrafficFragmentBinding(Object _bindingComponent, View _root
            , TextView textView17
            , TextView textView15
            , ImageView imageView13
            , ImageView imageView20
            , ImageView imageView19
            , LinearLayout linearLayout7
            , LinearLayout linearLayout5
            , LinearLayout linearLayout3
            , LinearLayout linearLayout9
            , LinearLayout linearLayout1
            , MaterialSearchView materialSearchView23
            , TextureMapView textureMapView10
            , StrokeTextView strokeTextView21
            , StrokeTextView strokeTextView22
            , View view12
            , View view16
            , View view14) {
        super(_bindingComponent, _root, 4);
        this.textView17 = textView17;
        this.textView15 = textView15;
        this.imageView13 = imageView13;
        this.imageView20 = imageView20;
        this.imageView19 = imageView19;
        this.linearLayout7 = linearLayout7;
        this.linearLayout5 = linearLayout5;
        this.linearLayout3 = linearLayout3;
        this.linearLayout9 = linearLayout9;
        this.linearLayout1 = linearLayout1;
        this.materialSearchView23 = materialSearchView23;
        this.textureMapView10 = textureMapView10;
        this.strokeTextView21 = strokeTextView21;
        this.strokeTextView22 = strokeTextView22;
        this.view12 = view12;
        this.view16 = view16;
        this.view14 = view14;
    }
}

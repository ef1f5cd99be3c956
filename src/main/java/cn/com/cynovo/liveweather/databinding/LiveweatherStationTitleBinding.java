/*
 * Holds this title layout's views as final fields, assigned once in the constructor, with no
 * binding variables. The two LinearLayout fields, rootLayout and llRoot, are separate views. Both
 * ImageViews are also passed by position, so the parameter order must stay matched with the
 * subclass call.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout liveweather_station_title, as its Impl maps and binds them.
 */
public abstract class LiveweatherStationTitleBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivTitleShare;
    public final LinearLayout rootLayout;
    public final LinearLayout llRoot;
    public final TextView tvTitle;
    public final View vCutout;
    public final View vSearch;

    public LiveweatherStationTitleBinding(Object _bindingComponent, View _root
            , ImageView ivBack
            , ImageView ivTitleShare
            , LinearLayout rootLayout
            , LinearLayout llRoot
            , TextView tvTitle
            , View vCutout
            , View vSearch) {
        // Zero observable local fields, since the layout binds no variables.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivTitleShare = ivTitleShare;
        this.rootLayout = rootLayout;
        this.llRoot = llRoot;
        this.tvTitle = tvTitle;
        this.vCutout = vCutout;
        this.vSearch = vSearch;
    }
}

package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.widget.AutoHeightImageView;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherPageVM;

public abstract class FcstweatherPageFragmentBinding extends ViewDataBinding {
    public final AutoHeightImageView autoHeightImageView1;
    public final RecyclerView recyclerView13;
    public final RecyclerView recyclerView3;
    public final NestedScrollView nestedScrollView4;
    public final TextView textView10;
    public final TextView textView12;
    public final TextView textView2;
    public final View view7;
    public final View view9;
    public final View view11;
    public FcstWeatherPageVM mViewModel;

    public FcstweatherPageFragmentBinding(Object _bindingComponent, View _root
            , AutoHeightImageView autoHeightImageView1
            , RecyclerView recyclerView13
            , RecyclerView recyclerView3
            , NestedScrollView nestedScrollView4
            , TextView textView10
            , TextView textView12
            , TextView textView2
            , View view7
            , View view9
            , View view11) {
        super(_bindingComponent, _root, 2);
        this.autoHeightImageView1 = autoHeightImageView1;
        this.recyclerView13 = recyclerView13;
        this.recyclerView3 = recyclerView3;
        this.nestedScrollView4 = nestedScrollView4;
        this.textView10 = textView10;
        this.textView12 = textView12;
        this.textView2 = textView2;
        this.view7 = view7;
        this.view9 = view9;
        this.view11 = view11;
    }

    public FcstWeatherPageVM getViewModel() {
        return mViewModel;
    }
}

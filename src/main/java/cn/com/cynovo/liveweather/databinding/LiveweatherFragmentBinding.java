package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.widget.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Views and variables of layout liveweather_fragment, as its Impl maps and binds them.
 */
public abstract class LiveweatherFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final SmartTabLayout smartTabLayout;
    public final SmartTabLayout smartTabLayout2;
    public final TextView textView;
    public final TextView textView2;
    public final View view2;
    public final NoScrollViewPager noScrollViewPager;
    public final NoScrollViewPager noScrollViewPager2;

    public LiveweatherFragmentBinding(Object _bindingComponent, View _root
            , ConstraintLayout constraintLayout
            , ImageView imageView
            , LinearLayout linearLayout
            , SmartTabLayout smartTabLayout
            , SmartTabLayout smartTabLayout2
            , TextView textView
            , TextView textView2
            , View view2
            , NoScrollViewPager noScrollViewPager
            , NoScrollViewPager noScrollViewPager2) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.smartTabLayout = smartTabLayout;
        this.smartTabLayout2 = smartTabLayout2;
        this.textView = textView;
        this.textView2 = textView2;
        this.view2 = view2;
        this.noScrollViewPager = noScrollViewPager;
        this.noScrollViewPager2 = noScrollViewPager2;
    }
}

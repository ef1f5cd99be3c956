/*
 * Abstract base binding for a warning info screen that holds every view the layout exposes: a
 * TextureMapView map, a NestedScrollView, five RecyclerViews, a TabLayout, a StatefulLayout,
 * TextViews, StrokeTextViews and plain Views. It also carries two nullable variables, a
 * WarnsInfoFragmentVM and a ClickHandler. The constructor stores each view once and reserves room
 * in ViewDataBinding for four observed local fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.libs.statelayout.StatefulLayout;
import cn.com.cynovo.common_base.widget.StrokeTextView;
import cn.com.cynovo.qinghaimeteor.viewmodel.WarnsInfoFragmentVM;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.tabs.TabLayout;

import app.presenter.ClickHandler;

public abstract class WarninfoFragmentBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null; each is set once in the constructor and never
     * replaced.
     */
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final RecyclerView recyclerView4;
    @NonNull
    public final RecyclerView recyclerView5;
    @NonNull
    public final StatefulLayout statefulLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final StrokeTextView strokeTextView1;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final StrokeTextView strokeTextView2;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    /**
     * Unlike the view fields, this is mutable and nullable, and no setter is declared in this
     * class.
     */
    @Nullable
    public WarnsInfoFragmentVM fragmentViewModel;
    /**
     * Despite its name, this field holds a ClickHandler and is kept separate from
     * fragmentViewModel.
     */
    @Nullable
    public ClickHandler viewModel;
    /**
     * Takes the root and all 26 views in field order, and assigns each one as given without
     * checking it.
     */
    public WarninfoFragmentBinding(Object _bindingComponent, View _root, ImageView imageView1, ImageView imageView2, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextureMapView mapView, NestedScrollView scrollView, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, StatefulLayout statefulLayout, TabLayout tabLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, StrokeTextView strokeTextView1, TextView textView6, TextView textView7, StrokeTextView strokeTextView2, View view1, View view2) {
        // Four is the number of observed local fields the base class reserves slots for; this
        // class registers none itself.
        super(_bindingComponent, _root, 4);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.mapView = mapView;
        this.scrollView = scrollView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.statefulLayout = statefulLayout;
        this.tabLayout = tabLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.strokeTextView1 = strokeTextView1;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.strokeTextView2 = strokeTextView2;
        this.view1 = view1;
        this.view2 = view2;
    }

}

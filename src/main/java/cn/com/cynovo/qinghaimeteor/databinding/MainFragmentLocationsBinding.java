/*
 * Abstract binding base for the locations page. It holds a root LinearLayout, a search image, a
 * MaterialSearchView, the locations list, a locate info text and a plain view. It has no variables
 * and builds its superclass with zero observable slots.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.widget.MaterialSearchView;

/**
 * Views and variables of layout main_fragment_locations, as its Impl maps and binds them.
 */
public abstract class MainFragmentLocationsBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView flSearch;
    public final MaterialSearchView searchView;
    public final RecyclerView rvLocations;
    public final TextView tvLocateInfo;
    public final View view;

    public MainFragmentLocationsBinding(Object _bindingComponent, View _root
            , LinearLayout rootLayout
            , ImageView flSearch
            , MaterialSearchView searchView
            , RecyclerView recyclerView
            , TextView tvLocateInfo
            , View view) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.flSearch = flSearch;
        this.searchView = searchView;
        // The list arrives as the recyclerView parameter but is stored in rvLocations, so code
        // must read it under that field name.
        this.rvLocations = recyclerView;
        this.tvLocateInfo = tvLocateInfo;
        this.view = view;
    }
}

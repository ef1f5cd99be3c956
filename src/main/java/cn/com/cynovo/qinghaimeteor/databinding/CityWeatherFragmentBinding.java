/*
 * Abstract binding base for the city weather page. It holds the search view, the result
 * RecyclerView, the included title bar with share, and two text views. It declares no bound
 * variable, yet its superclass reserves one observable slot for the implementing subclass to use.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding;
import cn.com.cynovo.qinghaimeteor.widget.MaterialSearchView;

/**
 * Views and variables of layout city_weather_fragment, as its Impl maps and binds them.
 */
public abstract class CityWeatherFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialSearchView searchView;
    public final RecyclerView recyclerView;
    /**
     * A nested binding for the included title layout, so its buttons and text are reached through
     * this field rather than directly.
     */
    public final CommonImageTitleWithShareBinding titleBar;
    public final TextView actionButton;
    public final TextView tvLocation;

    public CityWeatherFragmentBinding(Object _bindingComponent, View _root
            , ConstraintLayout rootLayout
            , MaterialSearchView searchView
            , RecyclerView recyclerView
            , CommonImageTitleWithShareBinding titleBar
            , TextView actionButton
            , TextView tvLocation) {
        // One is the count of observable local field slots that ViewDataBinding sets aside for
        // this layout.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.actionButton = actionButton;
        this.tvLocation = tvLocation;
    }
}

/*
 * Holds a combined chart, a nested scroll view, a recycler view and a set of text views of a
 * layout, along with two variables that layout expressions read: a view model and a click handler.
 * The views are final and set once by the constructor. The two variables are plain public fields,
 * returned as they are by getViewModel and getPresenter.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ClickHandler;
import cn.com.cynovo.common_base.widget.NoPaddingTextView;
import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.TorvaNorFragmentVM;
import com.github.mikephil.charting.charts.CombinedChart;

/**
 * Views and variables of layout torvanor_info_view, as its Impl maps and binds them.
 */
public abstract class TorvanorInfoViewBinding extends ViewDataBinding {
    /**
     * CombinedChart comes from MPAndroidChart and can draw several chart kinds, such as bars and
     * lines, on shared axes in one view.
     */
    public final CombinedChart chart;
    public final NestedScrollView scrollView;
    public final RecyclerView rankList;
    public final TextView firstActionText;
    public final TextView valueText;
    public final TextView timeText;
    public final TextView locationName;
    public final TextView tempUnit;
    public final TextView windDirText;
    public final TextView humidityText;
    public final TextView secondActionText;
    /**
     * These two fields have the NoPaddingTextView type rather than TextView, so callers get that
     * widget's methods on them.
     */
    public final NoPaddingTextView tempText;
    public final NoPaddingTextView visibilityText;
    public final TextView maxTempText;
    public final TextView minTempText;
    public final TextView windText;
    public final View topBar;
    /**
     * Both variables start as null. Nothing in this class assigns them, so the getters return null
     * until something else sets the fields.
     */
    public TorvaNorFragmentVM mViewModel;
    public ClickHandler mPresenter;

    /**
     * Arguments must match this order. Eleven of them are TextViews, and swapping two would
     * compile but bind the wrong view.
     */
    public TorvanorInfoViewBinding(Object _bindingComponent, View _root
            , CombinedChart chart
            , NestedScrollView scrollView
            , RecyclerView rankList
            , TextView firstActionText
            , TextView valueText
            , TextView timeText
            , TextView locationName
            , TextView tempUnit
            , TextView windDirText
            , TextView humidityText
            , TextView secondActionText
            , NoPaddingTextView tempText
            , NoPaddingTextView visibilityText
            , TextView maxTempText
            , TextView minTempText
            , TextView windText
            , View topBar) {
        // The count of two makes the base class keep two slots for observed values, whereas most
        // other bindings in this package pass zero.
        super(_bindingComponent, _root, 2);
        this.chart = chart;
        this.scrollView = scrollView;
        this.rankList = rankList;
        this.firstActionText = firstActionText;
        this.valueText = valueText;
        this.timeText = timeText;
        this.locationName = locationName;
        this.tempUnit = tempUnit;
        this.windDirText = windDirText;
        this.humidityText = humidityText;
        this.secondActionText = secondActionText;
        this.tempText = tempText;
        this.visibilityText = visibilityText;
        this.maxTempText = maxTempText;
        this.minTempText = minTempText;
        this.windText = windText;
        this.topBar = topBar;
    }

    public TorvaNorFragmentVM getViewModel() {
        return mViewModel;
    }

    public ClickHandler getPresenter() {
        return mPresenter;
    }
}

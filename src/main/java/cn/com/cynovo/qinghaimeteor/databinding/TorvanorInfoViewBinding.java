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
    public final CombinedChart chart;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView firstActionText;
    public final TextView valueText;
    public final TextView timeText;
    public final TextView infoText1;
    public final TextView infoText2;
    public final TextView infoText3;
    public final TextView infoText4;
    public final TextView secondActionText;
    public final NoPaddingTextView largeText1;
    public final NoPaddingTextView largeText2;
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;
    public final View dividerView;
    public TorvaNorFragmentVM mViewModel;
    public ClickHandler mPresenter;

    public TorvanorInfoViewBinding(Object _bindingComponent, View _root
            , CombinedChart chart
            , NestedScrollView scrollView
            , RecyclerView recyclerView
            , TextView firstActionText
            , TextView valueText
            , TextView timeText
            , TextView infoText1
            , TextView infoText2
            , TextView infoText3
            , TextView infoText4
            , TextView secondActionText
            , NoPaddingTextView largeText1
            , NoPaddingTextView largeText2
            , TextView detailText1
            , TextView detailText2
            , TextView detailText3
            , View dividerView) {
        super(_bindingComponent, _root, 2);
        this.chart = chart;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.firstActionText = firstActionText;
        this.valueText = valueText;
        this.timeText = timeText;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.secondActionText = secondActionText;
        this.largeText1 = largeText1;
        this.largeText2 = largeText2;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.dividerView = dividerView;
    }

    public TorvaNorFragmentVM getViewModel() {
        return mViewModel;
    }

    public ClickHandler getPresenter() {
        return mPresenter;
    }
}

package cn.com.cynovo.qinghaimeteor.ui.extreme;

import androidx.lifecycle.Observer;
import cn.com.cynovo.qinghaimeteor.databinding.ExtremeTodayFragmentBinding;

/** Shows the refresh spinner of today's extremes (case 8 of the merged app.trend.TrendObserver). */
public final class ExtremeRefreshingObserver implements Observer {
    public final ExtremeTodayFragment fragment;

    public ExtremeRefreshingObserver(ExtremeTodayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
                ExtremeTodayFragment extremeTodayFragment = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int i16 = ExtremeTodayFragment.DEFAULT_FLAG;
                ((ExtremeTodayFragmentBinding) extremeTodayFragment.binding).swipeRefresh.setRefreshing(true);
    }
}

package cn.com.cynovo.qinghaimeteor.ui.main;

import androidx.lifecycle.Observer;
import okio.x_2;

/** MainFragment's location event observer (was TrendObserver index 9). */
public final class LocationEventObserver implements Observer {
    public final MainFragment fragment;

    public LocationEventObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
                MainFragment mainFragment = this.fragment;
                Boolean bool3 = (Boolean) obj;
                int i18 = MainFragment.DEFAULT_PAGE;
                x_2.i(mainFragment, "this$0");
                // The value is received but nothing is done with it.
    }
}

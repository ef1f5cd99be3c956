/*
 * Observer that MainFragment attaches for location events, receiving each value as a Boolean.
 */
package cn.com.cynovo.qinghaimeteor.ui.main;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/** MainFragment's location event observer (was TrendObserver index 9). */
public final class LocationEventObserver implements Observer {
    public final MainFragment fragment;

    public LocationEventObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
                MainFragment mainFragment = this.fragment;
                // The value must be a Boolean or null, and any other type throws
                // ClassCastException here.
                Boolean bool3 = (Boolean) obj;
                int i18 = MainFragment.DEFAULT_PAGE;
                // checkNotNullParameter throws NullPointerException when fragment is null.
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // The value is received but nothing is done with it.
    }
}

/*
 * Turns a tapped adapter position into a LocationSearch and passes it to the fragment's
 * onLocationSelected. Mode 1 reads from hourlyList, which holds search results; every other mode
 * reads from forecastList.
 */
package app.torvanor;

import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch;
import cn.com.cynovo.qinghaimeteor.ui.torvanor.TorvaNorFragment;

import app.presenter.PositionListener;

import kotlin.jvm.internal.Intrinsics;

public final class TorvaNorPositionListener implements PositionListener
{

    public final TorvaNorFragment fragment;
    /**
     * For example, PoiSearchListener passes 1 for search results and SearchTextWatcher passes 2,
     * which the default branch sends to forecastList.
     */
    public final int mode;

    public TorvaNorPositionListener(TorvaNorFragment fragment, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onPosition(int position)
    {
        TorvaNorFragment torvaNorFragment;
        switch (mode)
        {
            default:
                torvaNorFragment = fragment;
                // The position must be valid for the list the adapter was built on; an
                // out-of-range index throws from get.
                torvaNorFragment.onLocationSelected((LocationSearch) torvaNorFragment.forecastList.get(position));
                break;
            case 0:
                torvaNorFragment = fragment;
                Intrinsics.checkNotNullParameter(torvaNorFragment, "this$0");
                torvaNorFragment.onLocationSelected((LocationSearch) torvaNorFragment.forecastList.get(position));
                break;
            case 1:
                torvaNorFragment = fragment;
                Intrinsics.checkNotNullParameter(torvaNorFragment, "this$0");
                torvaNorFragment.onLocationSelected((LocationSearch) torvaNorFragment.hourlyList.get(position));
                break;
        }
    }
}

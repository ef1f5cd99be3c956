/*
 * Handles a tap on a row of a city search list. It reads the row position from the clicked view's
 * tag and takes that item from the holder's items. It passes the item's snippet and coordinates to
 * the fragment reached through the listener, then closes that fragment's search panel.
 */
package app.presenter;

import android.view.View;

import city.CityViewHolder;
import city.OnCityClickListener;

/**
 * The default branch of R8's merged ViewClickHandler, moved here unchanged: a tap on a row of a
 * city search list whose holder (package city) is not in the tree and that nothing constructs;
 * kept out of the build (README).
 */
final class CityRowClickHandler {

    public final void onClick(Object target, View v) {
        // switch (0) always takes the default branch, so the body runs on every call.
        switch (0) {
            default:
                // Nothing happens when no listener is set; the clicked row's position comes from
                // the view's tag, which must hold an Integer.
                final CityViewHolder cityViewHolder = (CityViewHolder) target;
                if (cityViewHolder.listener != null) {
                    // The position goes to items.get without a range check.
                    final int pos = (int) v.getTag();
                    OnCityClickListener listener = cityViewHolder.listener;
                    LocationSearch search = (LocationSearch) cityViewHolder.items.get(pos);
                    // The listener must be of the cast type and hold a TrafficFragment in b, or
                    // these casts throw ClassCastException.
                    TrafficFragment trafficFragment = (TrafficFragment) ((androidx.constraintlayout.core.state.a_2) listener).b;
                    LatLonPoint point = new LatLonPoint(search.getLatitude(), search.getLongitude());
                    String snippet = search.getSnippet();
                    // A null snippet is passed on as an empty string.
                    trafficFragment.updateSearchInput(snippet != null ? snippet : "", point);
                    ((TrafficFragmentBinding) trafficFragment.binding).searchPanel.dismiss();
                }
                break;
        }
    }
}

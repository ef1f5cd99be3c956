/*
 * Runs one POI keyword search for the fragment. It builds a query with the typed text, an empty
 * city and 30 results per page, then starts an asynchronous search whose reply goes to a
 * PoiSearchResultListener that holds this task. Setting cancelled before run() skips the search;
 * setting it afterwards makes the listener drop the reply.
 */
package app.traffic;

import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment;

import com.amap.api.services.poisearch.PoiSearchV2;

import kotlin.jvm.internal.Intrinsics;

public final class PoiSearchTask implements Runnable {
    public boolean cancelled;
    public final TrafficFragment fragment;
    public final String query;

    public PoiSearchTask(TrafficFragment trafficFragment, String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        this.fragment = trafficFragment;
        this.query = newText;
    }

    @Override
    public final void run() {
        if (this.cancelled) {
            return;
        }
        int state = TrafficFragment.DEFAULT_STATE;
        TrafficFragment trafficFragment = this.fragment;
        trafficFragment.getClass();
        PoiSearchV2.Query query = new PoiSearchV2.Query(this.query, "");
        query.setPageSize(30);
        try {
            PoiSearchV2 poiSearchV2 = new PoiSearchV2(trafficFragment.context, query);
            poiSearchV2.setOnPoiSearchListener(new PoiSearchResultListener(trafficFragment, this));
            poiSearchV2.searchPOIAsyn();
        } catch (Throwable thrown) {
            // Any exception from creating or starting the search, including checked ones, is
            // rethrown unchanged even though run() declares none.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs one POI keyword search for a piece of search-box text. It checks the cancelled flag first,
 * then starts an async AMap search of at most 15 results with Qinghai as the city. The
 * PoiSearchListener it attaches holds this runnable, so a cancellation set later still drops the
 * results.
 */
package app.torvanor;

import cn.com.cynovo.qinghaimeteor.ui.torvanor.TorvaNorFragment;

import com.amap.api.services.poisearch.PoiSearchV2;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRunnable implements Runnable {

    public final TorvaNorFragment fragment;
    /**
     * The search keyword; never null, as the constructor checks.
     */
    public final String query;

    /**
     * Set on the main thread by SearchTextWatcher; a runnable that has already started keeps
     * running, and its results are dropped.
     */
    public boolean cancelled;

    public SearchRunnable(TorvaNorFragment fragment, String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        this.fragment = fragment;
        this.query = newText;
    }

    @Override
    public final void run() {
        try {
            // Set when a newer edit arrived before this ran; no search is started.
            if (cancelled) return;
            TorvaNorFragment fragment = this.fragment;
            fragment.getClass();
            // An empty type string leaves the POI category open; only the keyword and the city
            // narrow the search.
            PoiSearchV2.Query query1 = new PoiSearchV2.Query(query, "", "青海");
            query1.setPageSize(15);
            PoiSearchV2 poiSearchV2 = new PoiSearchV2(fragment.context, query1);
            poiSearchV2.setOnPoiSearchListener(new PoiSearchListener(fragment, this));
            poiSearchV2.searchPOIAsyn();
        } catch (Throwable thrown) {
            // Rethrows anything thrown while building or starting the search unchanged, checked
            // exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

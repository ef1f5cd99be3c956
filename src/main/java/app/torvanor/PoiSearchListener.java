/*
 * Receives AMap POI search results for one SearchRunnable and shows them in the fragment's list.
 * Results from a cancelled search are dropped. Otherwise it refills the fragment's hourlyList and
 * puts a new adapter on the recycler view, wired so that taps read back from that same list.
 */
package app.torvanor;

import android.content.Context;

import cn.com.cynovo.qinghaimeteor.adapter.torvanor.TorvaNorAdapter;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch;
import cn.com.cynovo.qinghaimeteor.databinding.TorvanorFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.torvanor.TorvaNorFragment;

import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PoiSearchListener implements PoiSearchV2.OnPoiSearchListener {

    public final TorvaNorFragment fragment;
    public final SearchRunnable search;

    public PoiSearchListener(TorvaNorFragment fragment, SearchRunnable search) {
        this.fragment = fragment;
        this.search = search;
    }

    @Override
    public final void onPoiItemSearched(PoiItemV2 poiItem, int resultCode) {
        // Single-item lookups are not used; the callback only checks its argument.
        Intrinsics.checkNotNullParameter(poiItem, "poiItem");
    }

    @Override
    public final void onPoiSearched(PoiResultV2 poiResult, int resultCode) {
        Intrinsics.checkNotNullParameter(poiResult, "poiResult");
        // A later edit cancelled this search: its results would replace the newer list.
        if (search.cancelled) return;
        TorvaNorFragment torvaNorFragment = fragment;
        // Cleared before the result-code check, so a failed search shows an empty list rather than
        // stale results.
        torvaNorFragment.hourlyList.clear();
        ArrayList arrayList = torvaNorFragment.hourlyList;
        // Only result code 1000 copies the POIs in; any other code leaves the list empty.
        if (resultCode == 1000) {
            for (PoiItemV2 poiItem : poiResult.getPois()) {
                Intrinsics.checkNotNull(poiItem);
                arrayList.add(new LocationSearch(poiItem));
            }
        }
        Context context = torvaNorFragment.context;
        Intrinsics.checkNotNullExpressionValue(context, "access$getMContext$p$s998275550(...)");
        // Mode 1 makes TorvaNorPositionListener index into hourlyList, the list filled above, so
        // adapter positions line up with the items.
        TorvaNorAdapter torvaNorAdapter = new TorvaNorAdapter(context, arrayList, new TorvaNorPositionListener(torvaNorFragment, 1));
        torvaNorFragment.adapter = torvaNorAdapter;
        ((TorvanorFragmentBinding) torvaNorFragment.binding).recyclerView.setAdapter(torvaNorAdapter);
    }
}

/*
 * Connects the search view to the traffic fragment. Each non-empty edit starts a new POI search,
 * and picking a suggestion turns the matching POI into an address string and a coordinate passed
 * to updateSearchInput. The picked position indexes poiItems, which PoiSearchResultListener fills
 * in the same order as the suggestion lines.
 */
package app.traffic;

import app.searchview.SearchListener;

import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment;

import app.chart.StringUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionListener implements SearchListener {
    public final TrafficFragment fragment;
    public PoiSearchTask poiSearchTask;

    public SearchSuggestionListener(TrafficFragment trafficFragment) {
        this.fragment = trafficFragment;
    }

    @Override
    public final void onSuggestionPicked(int position, String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        TrafficFragment trafficFragment = this.fragment;
        List list = trafficFragment.poiItems;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("poiItems");
            throw null;
        }
        PoiItemV2 poiItemV2 = (PoiItemV2) list.get(position);
        // The district part depends on which of district name, snippet and title are equal. If all
        // three are equal, it is the district name alone. If the district differs from the snippet
        // and the snippet differs from the title, concat3 joins all three. Every other case joins
        // district and title with concat2; for example, district "D", snippet "D" and title "Park"
        // give concat2("D", "Park").
        String adName = (Intrinsics.areEqual(poiItemV2.getAdName(), poiItemV2.getSnippet()) && Intrinsics.areEqual(poiItemV2.getSnippet(), poiItemV2.getTitle())) ? poiItemV2.getAdName() : (!Intrinsics.areEqual(poiItemV2.getAdName(), poiItemV2.getSnippet()) || Intrinsics.areEqual(poiItemV2.getSnippet(), poiItemV2.getTitle())) ? (Intrinsics.areEqual(poiItemV2.getAdName(), poiItemV2.getSnippet()) || !Intrinsics.areEqual(poiItemV2.getSnippet(), poiItemV2.getTitle())) ? StringUtils.concat3(poiItemV2.getAdName(), poiItemV2.getSnippet(), poiItemV2.getTitle()) : StringUtils.concat2(poiItemV2.getAdName(), poiItemV2.getTitle()) : StringUtils.concat2(poiItemV2.getAdName(), poiItemV2.getTitle());
        String address = StringUtils.concat3(poiItemV2.getProvinceName(), poiItemV2.getCityName(), adName);
        LatLonPoint latLonPoint = poiItemV2.getLatLonPoint();
        Intrinsics.checkNotNullExpressionValue(latLonPoint, "getLatLonPoint(...)");
        trafficFragment.updateSearchInput(address, latLonPoint);
    }

    @Override
    public final void onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        // An empty query starts no search and leaves the last task uncancelled, so that task's
        // reply can still fill the suggestions.
        if (newText.length() == 0) {
            return;
        }
        PoiSearchTask poiSearchTask = this.poiSearchTask;
        if (poiSearchTask != null) {
            // The previous task has already run synchronously; the flag makes its listener drop
            // results still in flight.
            poiSearchTask.cancelled = true;
        }
        PoiSearchTask newTask = new PoiSearchTask(this.fragment, newText);
        this.poiSearchTask = newTask;
        newTask.run();
    }
}

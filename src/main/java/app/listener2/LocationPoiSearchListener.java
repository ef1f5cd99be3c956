/*
 * Receives AMap POI search results for the locations screen and turns them into search
 * suggestions. Each successful result replaces the fragment's location list, and a display string
 * for each usable place is built and handed to the search view. Results whose task was flagged
 * cancelled are ignored, so an outdated query cannot overwrite the list.
 */
package app.listener2;

import app.chart.StringUtils;

import cn.com.cynovo.qinghaimeteor.databinding.MainFragmentLocationsBinding;
import cn.com.cynovo.qinghaimeteor.ui.main.LocationsFragment;

import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 当前地址搜索监听
 */
public final class LocationPoiSearchListener implements PoiSearchV2.OnPoiSearchListener {

    public final LocationsFragment fragment;
    /**
     * The task that started this search; its cancelled flag is read when the results arrive.
     */
    public final PoiSearchTask task;

    public LocationPoiSearchListener(LocationsFragment fragment, PoiSearchTask task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void onPoiItemSearched(PoiItemV2 poiItem, int i) {
        Intrinsics.checkNotNullParameter(poiItem, "poiItem");
    }

    @Override
    public final void onPoiSearched(PoiResultV2 poiResult, int i) {
        Intrinsics.checkNotNullParameter(poiResult, "poiResult");
        // 1000 is the AMap success code; a search that a later edit cancelled is dropped
        if (i != 1000 || task.cancelled) return;

        ArrayList<PoiItemV2> pois = poiResult.getPois();
        Intrinsics.checkNotNullExpressionValue(pois, "getPois(...)");
        final LocationsFragment outerClass = this.fragment;

        List<PoiItemV2> poiItems = pois;
        // The fragment keeps the raw results, while recentList is rebuilt from scratch for each
        // result.
        outerClass.locationList = (ArrayList<PoiItemV2>) poiItems;
        outerClass.recentList = new ArrayList<>();
        for (int i0 = 0; i0 < outerClass.locationList.size(); i0++) {
            PoiItemV2 poiItem = outerClass.locationList.get(i0);
            Intrinsics.checkNotNullExpressionValue(poiItem, "get(...)");
            PoiItemV2 poiItem0 = poiItem;
            // Places with no coordinates, or with a missing or empty title, stay in locationList
            // but get no suggestion.
            if (poiItem0.getLatLonPoint() == null
                    || poiItem0.getTitle() == null || poiItem0.getTitle().length() == 0) continue;

            // When the area name equals the snippet it is used once; otherwise both are joined
            // through StringUtils.concat.
            String adName = Intrinsics.areEqual(poiItem0.getAdName(), poiItem0.getSnippet())
                    ? poiItem0.getAdName() : StringUtils.concat(poiItem0.getAdName(), poiItem0.getSnippet());
            // For title "T", province "P", city "C" and area "A" with an equal snippet, the
            // suggestion is "T,PCA".
            outerClass.recentList.add(poiItem0.getTitle() + "," + poiItem0.getProvinceName() + poiItem0.getCityName() + adName);
        }
        ((MainFragmentLocationsBinding) outerClass.binding).searchView.setSuggestions(outerClass.recentList);
    }

}

/*
 * Handles the reply to a point-of-interest search started by PoiSearchTask. On success it replaces
 * the fragment's poiItems with the result's items, builds one suggestion line per item into
 * addresses, and hands that list to the search view. The task passed in lets the listener ignore a
 * reply for a query that has been replaced. SearchSuggestionListener later reads poiItems by the
 * position of the picked suggestion, so both lists must keep the same length and order.
 */
package app.traffic;

import cn.com.cynovo.qinghaimeteor.databinding.TrafficFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment;
import cn.com.cynovo.qinghaimeteor.widget.MaterialSearchView;

import app.chart.StringUtils;

import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PoiSearchResultListener implements PoiSearchV2.OnPoiSearchListener {
    public final TrafficFragment fragment;
    public final PoiSearchTask task;

    public PoiSearchResultListener(TrafficFragment trafficFragment, PoiSearchTask task) {
        this.fragment = trafficFragment;
        this.task = task;
    }

    @Override
    public final void onPoiItemSearched(PoiItemV2 poiItemV2, int rCode) {
        // This callback does nothing beyond checking its argument for null.
        Intrinsics.checkNotNullParameter(poiItemV2, "poiItem");
    }

    @Override
    public final void onPoiSearched(PoiResultV2 poiResultV2, int rCode) {
        Intrinsics.checkNotNullParameter(poiResultV2, "poiResult");
        // Only result code 1000 fills the suggestions; any other code, or a search that a later
        // edit cancelled, leaves the previous list and suggestions as they were.
        if (rCode == 1000 && !task.cancelled) {
            ArrayList<PoiItemV2> pois = poiResultV2.getPois();
            Intrinsics.checkNotNullExpressionValue(pois, "getPois(...)");
            TrafficFragment trafficFragment = this.fragment;
            // poiItems and addresses are both replaced rather than appended to, so no suggestion
            // from an earlier query remains.
            trafficFragment.poiItems = pois;
            trafficFragment.addresses = new ArrayList<>();
            List list = trafficFragment.poiItems;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("poiItems");
                throw null;
            }
            int size = list.size();
            for (int index = 0; index < size; index++) {
                List items = trafficFragment.poiItems;
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("poiItems");
                    throw null;
                }
                PoiItemV2 poiItemV2 = (PoiItemV2) items.get(index);
                // When the district name equals the snippet, only one of them is kept; otherwise
                // StringUtils.concat2 joins them. A title "Station" in province "P", city "C",
                // district "D", with snippet "D", gives the line "Station,PCD".
                String adName = Intrinsics.areEqual(poiItemV2.getAdName(), poiItemV2.getSnippet()) ? poiItemV2.getAdName() : StringUtils.concat2(poiItemV2.getAdName(), poiItemV2.getSnippet());
                ArrayList addressList = trafficFragment.addresses;
                if (addressList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addresses");
                    throw null;
                }
                addressList.add(poiItemV2.getTitle() + "," + poiItemV2.getProvinceName() + poiItemV2.getCityName() + adName);
            }
            // The search view gets the lines in the same order as poiItems, which is what lets a
            // picked position index back into poiItems.
            MaterialSearchView materialSearchView = ((TrafficFragmentBinding) trafficFragment.binding).searchView;
            ArrayList suggestions = trafficFragment.addresses;
            if (suggestions != null) {
                materialSearchView.setSuggestions(suggestions);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("addresses");
                throw null;
            }
        }
    }
}

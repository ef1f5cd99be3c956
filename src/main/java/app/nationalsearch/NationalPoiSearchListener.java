package app.nationalsearch;

import cn.com.cynovo.qinghaimeteor.databinding.CityWeatherFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.nationalweather.CityWeatherFragment;

import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

import java.util.ArrayList;

/** Shows the nationwide search results as suggestions of the city weather screen. */
public final class NationalPoiSearchListener implements PoiSearchV2.OnPoiSearchListener {

    public final CityWeatherFragment fragment;
    public final NationalSearchTask task;

    public NationalPoiSearchListener(CityWeatherFragment fragment, NationalSearchTask task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void onPoiItemSearched(PoiItemV2 poiItem, int i) {
    }

    @Override
    public final void onPoiSearched(PoiResultV2 poiResult, int i) {
        // 1000 is the AMap success code; a search that a later edit cancelled is dropped
        if (i != 1000 || poiResult == null || task.cancelled) return;
        ArrayList<PoiItemV2> pois = poiResult.getPois();
        // weatherList is indexed by suggestion position, so every POI gets a row.
        fragment.weatherList = pois;
        fragment.cities = new ArrayList<>();
        for (PoiItemV2 poi : pois) {
            fragment.cities.add(poi.getTitle() + "," + poi.getProvinceName() + poi.getCityName() + poi.getAdName());
        }
        ((CityWeatherFragmentBinding) fragment.binding).searchView.setSuggestions(fragment.cities);
    }
}

package app.nationalsearch;

import cn.com.cynovo.qinghaimeteor.ui.nationalweather.CityWeatherFragment;

import com.amap.api.services.poisearch.PoiSearchV2;

/**
 * Delayed nationwide search for typed text; setting cancelled before it runs turns it into a no-op.
 */
public final class NationalSearchTask implements Runnable {
    public boolean cancelled;
    public final CityWeatherFragment fragment;
    public final String newText;

    public NationalSearchTask(CityWeatherFragment fragment, String newText) {
        this.fragment = fragment;
        this.newText = newText;
    }

    @Override
    public final void run() {
        if (this.cancelled) {
            return;
        }
        // An empty city searches the whole country.
        PoiSearchV2.Query query = new PoiSearchV2.Query(newText, "", "");
        query.setPageSize(15);
        PoiSearchV2 poiSearchV2 = new PoiSearchV2(fragment.context, query);
        poiSearchV2.setOnPoiSearchListener(new NationalPoiSearchListener(fragment, this));
        poiSearchV2.searchPOIAsyn();
    }
}

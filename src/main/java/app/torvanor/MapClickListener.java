/*
 * Handles taps on the TorvaNor map by moving the marker to the tapped point and starting a
 * reverse-geocode lookup for it. Any request still held by the view model is disposed first, and
 * the title shows a querying message. The result goes to a PlaceQueryObserver on the main thread,
 * along with the tapped coordinates.
 */
package app.torvanor;

import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.ui.torvanor.TorvaNorFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.TorvaNorFragmentVM;

import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.PlaceQueryObserver;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class MapClickListener implements AMap.OnMapClickListener
{

    public final TorvaNorFragment fragment;

    public MapClickListener(TorvaNorFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onMapClick(LatLng latLng)
    {
        TorvaNorFragment mFragment = fragment;
        Intrinsics.checkNotNull(latLng);
        mFragment.showMarker(latLng);

        TorvaNorFragmentVM torvaNorFragmentVM = (TorvaNorFragmentVM) mFragment.viewModel;
        // Disposing the earlier request stops its reply from overwriting the title after a newer
        // tap.
        if (torvaNorFragmentVM.requestDisposable != null)
        {
            torvaNorFragmentVM.requestDisposable.dispose();
        }
        torvaNorFragmentVM.titleField.set("正在查询中...");
        // The location parameter is written longitude first, then latitude, with a search radius
        // of 1000 and full extensions.
        String url =
            "https://restapi.amap.com/v3/geocode/regeo?output=json&location="
                + latLng.longitude
                + ","
                + latLng.latitude
                + "&key=YOUR_AMAP_KEY&radius=1000&extensions=all";
        ((MainRepository) torvaNorFragmentVM.model).getAMapLocInfoByLatLon(url).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new PlaceQueryObserver(torvaNorFragmentVM, latLng));
    }
}

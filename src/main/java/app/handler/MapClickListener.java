/*
 * Handles map taps in distance mode by moving the center marker and range circles to the tapped
 * point and drawing distance lines from it to the current typhoon points. Taps are ignored unless
 * isDistanceShown is set.
 */
package app.handler;

import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 点击地图监听
 */
public final class MapClickListener implements AMap.OnMapClickListener {

    private final TyphoonFragment fragment;

    public MapClickListener(TyphoonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapClick(com.amap.api.maps.model.LatLng latLng) {
        if (!fragment.isDistanceShown) return;
        // 清除旧标记和圆
        if (fragment.centerMarker != null) {
            fragment.centerMarker.remove();
        }
        fragment.removeRangeCircles();

        // 添加新的中心点标记
        fragment.showLocationMarker(latLng);
        fragment.drawRangeCircles(latLng);
        // Stored before the lines are drawn; TyphoonFragmentCallback also reads currentLocation as
        // the start point when it picks the nearest typhoon.
        fragment.currentLocation = latLng;
        // 画线
        fragment.clearDistanceLines();// 清除距离线
        ArrayList<LatLng> lastPositions = fragment.getCurrentPoints(((TyphoonFragmentVM) fragment.viewModel).pointList, fragment.isHistoryMode);
        fragment.showDistanceLines(fragment.currentLocation, lastPositions);
    }
}

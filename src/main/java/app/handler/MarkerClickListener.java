/*
 * Selects a typhoon route from a tapped marker, shows that route's time picker and moves the
 * camera to the point held in the marker's detail entity.
 */
package app.handler;

import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonDetailEntity;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * 点击台风标点监听
 */
public final class MarkerClickListener implements AMap.OnMarkerClickListener {

    private final TyphoonFragment fragment;

    public MarkerClickListener(TyphoonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Marker titles hold the route index as a decimal number; a non-numeric title throws
        // NumberFormatException.
        fragment.selectedRouteIndex = Integer.parseInt(marker.getTitle());
        fragment.isPreviewMode = false;
        TyphoonFragment.showTimePicker(fragment, marker);
        TyphoonDetailEntity detailEntity = (TyphoonDetailEntity) marker.getObject();
        fragment.moveCamera(new LatLng(detailEntity.getLATITUDE(),
                detailEntity.getLONGITUDE()), Float.parseFloat(fragment.locationText), true);
        // Returning true marks the click as handled by this listener.
        return true;
    }
}

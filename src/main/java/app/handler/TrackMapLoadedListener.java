/*
 * Draws two fixed polylines once the map has loaded. The red one runs through the first six points
 * of fragment.westBoundary. The orange one runs through the first four points of
 * fragment.eastBoundary. Both are 3 px wide, and a marker with its own icon is placed at the last
 * point used of each line.
 */
package app.handler;

import android.graphics.Color;

import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

public final class TrackMapLoadedListener implements AMap.OnMapLoadedListener {

    public final TyphoonFragment fragment;

    public TrackMapLoadedListener(TyphoonFragment fragment) {this.fragment = fragment;}

    @Override
    public void onMapLoaded() {
        // 红色折线，末端加标记
        LatLng[] redPoints = fragment.westBoundary;
        // Needs at least six points in westBoundary, or the indexing throws. Any extra points are
        // not drawn.
        PolylineOptions redLine = new PolylineOptions().add(redPoints[0]).add(redPoints[1]).add(redPoints[2])
                .add(redPoints[3]).add(redPoints[4]).add(redPoints[5]).color(-65536).width(3.0F);
        LatLng redEnd = redPoints[5];
        MarkerOptions redMarker = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(2131231360))
                .anchor(0.0F, 0.0F).zIndex(2.0F).position(new LatLng(redEnd.latitude, redEnd.longitude));
        fragment.aMap.addMarker(redMarker);
        fragment.aMap.addPolyline(redLine);
        // 橙色折线，末端加标记
        LatLng[] orangePoints = fragment.eastBoundary;
        // Needs at least four points in eastBoundary. Any points past the fourth are ignored.
        PolylineOptions orangeLine = new PolylineOptions().add(orangePoints[0]).add(orangePoints[1])
                .add(orangePoints[2]).add(orangePoints[3]).color(Color.parseColor("#ff7e00")).width(3.0F);
        LatLng orangeEnd = orangePoints[3];
        MarkerOptions orangeMarker = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(2131231361))
                .anchor(0.0F, 0.0F).zIndex(2.0F).position(new LatLng(orangeEnd.latitude, orangeEnd.longitude));
        fragment.aMap.addMarker(orangeMarker);
        fragment.aMap.addPolyline(orangeLine);
    }
}

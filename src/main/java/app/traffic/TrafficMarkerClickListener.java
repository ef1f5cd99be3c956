/*
 * Toggles the visibility of a second marker stored as the clicked marker's object; a null object
 * is ignored, and a non-Marker object fails the cast.
 */
package app.traffic;

import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public final class TrafficMarkerClickListener implements AMap.OnMarkerClickListener {
    @Override
    public final boolean onMarkerClick(Marker marker) {
        int state = TrafficFragment.DEFAULT_STATE;
        Object object = marker.getObject();
        if (object != null) {
            Marker targetMarker = (Marker) object;
            targetMarker.setVisible(!targetMarker.isVisible());
        }
        // Returning true tells AMap the click is handled, so its default marker behavior does not
        // run.
        return true;
    }
}

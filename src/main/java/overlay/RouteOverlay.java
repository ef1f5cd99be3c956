/*
 * Holds one driving path and the map objects drawn for it, so a screen can redraw the path's line
 * when the selection changes, fit the camera to it with bounds and take everything off the map
 * with removeFromMap. refresh manages only polylines; markers, labels and tagMarker are filled
 * elsewhere but are removed here.
 */
package overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePathV2;

import java.util.ArrayList;

/**
 * One driving route of a search drawn on the map: the selected route in blue above the others in
 * grey. weatherTagPoints are the route points whose weather is shown as markers.
 */
public class RouteOverlay {
    public Context context;
    public AMap aMap;
    public DrivePathV2 path;
    public LatLng startPoint;
    public LatLng endPoint;
    public boolean selected;
    public float lineWidth;
    public ArrayList<Marker> markers = new ArrayList<>();
    public ArrayList<Polyline> polylines = new ArrayList<>();
    public ArrayList<Text> labels = new ArrayList<>();
    public ArrayList<LatLonPoint> weatherTagPoints = new ArrayList<>();
    public ArrayList<BitmapDescriptor> icons = new ArrayList<>();
    public Marker tagMarker;

    /** Draws the route anew (its polylines only; markers are added by the screen). */
    public void refresh() {
        // Old lines are removed before the null check, so refresh on an overlay without a map or
        // path still clears it, and repeated calls never leave duplicate lines.
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
        if (aMap == null || path == null) {
            return;
        }
        // A selected route is blue at zIndex 2 and an unselected one grey at zIndex 1, so the
        // chosen route is drawn over the others where they overlap.
        PolylineOptions options = new PolylineOptions().width(lineWidth)
                .color(selected ? Color.parseColor("#3A8CFF") : Color.parseColor("#A0B4CC"))
                .zIndex(selected ? 2f : 1f);
        // startPoint and endPoint, when set, bracket the path's points, so the line reaches the
        // searched places and not just the path's own first and last points.
        if (startPoint != null) {
            options.add(startPoint);
        }
        for (LatLonPoint point : path.getPolyline()) {
            options.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        if (endPoint != null) {
            options.add(endPoint);
        }
        Polyline polyline = aMap.addPolyline(options);
        // Only a polyline that was returned is kept, so the list holds just lines that can later
        // be removed.
        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    /** Bounds of the start, the end and every point of the path. */
    public LatLngBounds bounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Start and end are included even without a path, so the bounds still cover the two
        // endpoints.
        if (startPoint != null) {
            builder.include(startPoint);
        }
        if (endPoint != null) {
            builder.include(endPoint);
        }
        if (path != null) {
            for (LatLonPoint point : path.getPolyline()) {
                builder.include(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        return builder.build();
    }

    public void removeFromMap() {
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Text label : labels) {
            label.remove();
        }
        labels.clear();
        // tagMarker is nulled after removal, so a second removeFromMap does not touch it again.
        if (tagMarker != null) {
            tagMarker.remove();
            tagMarker = null;
        }
    }
}

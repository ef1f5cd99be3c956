// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MapShape;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map: keeps its camera, overlays and listeners, and has its view redrawn when they change. Camera moves
 * are applied at once (animations included) and reported to the camera listeners.
 */
public final class AMap implements MapShape.Owner {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final int MAP_TYPE_NAVI = 4;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923d, 116.397428d), 10f, 0f, 0f);
    private final List<MapShape> shapes = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private final List<OnPolylineClickListener> polylineClickListeners = new ArrayList<>();
    private OnMapTouchListener touchListener;
    private OnMapLoadedListener loadedListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean loaded;

    AMap(View view) {
        this.view = view;
    }

    // --- camera

    public CameraPosition getCameraPosition() { return camera; }

    public Projection getProjection() { return new Projection(camera, view.getWidth(), view.getHeight()); }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, view.getWidth(), view.getHeight());
        for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) {
            l.onCameraChange(camera);
        }
        for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) {
            l.onCameraChangeFinish(camera);
        }
        view.invalidate();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * durationMs is ignored and onFinish runs before this method returns; onCancel is never
     * called, unlike the SDK, which finishes the animation over the duration.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 250L, callback);
    }

    /** Metres per pixel at the camera's centre. */
    public float getScalePerPixel() {
        return (float) getProjection().metersPerPixel(camera.target.latitude);
    }

    // --- settings

    public UiSettings getUiSettings() { return uiSettings; }

    public int getMapType() { return mapType; }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        // Without a LocationSource nothing locates here, whereas the SDK falls back to its own
        // built-in positioning when my-location is enabled.
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(this::showMyLocation);
            } else {
                locationSource.deactivate();
            }
        }
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    private boolean trafficEnabled;
    private boolean mapTextShown = true;

    /** The stand-in has no traffic data; the setting is kept. */
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }

    public boolean isTrafficEnabled() { return trafficEnabled; }

    /** The stand-in's plain background has no map labels; the setting is kept. */
    public void showMapText(boolean show) { mapTextShown = show; }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (source != null && myLocationEnabled) {
            source.activate(this::showMyLocation);
        }
    }

    private Location myLocation;

    private void showMyLocation(Location location) {
        myLocation = location;
        view.invalidate();
    }

    public Location getMyLocation() { return myLocation; }

    // --- overlays

    private <T extends MapShape> T add(T shape) {
        shape.attach(this);
        shapes.add(shape);
        view.invalidate();
        return shape;
    }

    public Marker addMarker(MarkerOptions options) { return add(new Marker(options)); }

    public Polyline addPolyline(PolylineOptions options) { return add(new Polyline(options)); }

    public Polygon addPolygon(PolygonOptions options) { return add(new Polygon(options)); }

    public Circle addCircle(CircleOptions options) { return add(new Circle(options)); }

    public Text addText(TextOptions options) { return add(new Text(options)); }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) { return add(new GroundOverlay(options)); }

    public TileOverlay addTileOverlay(TileOverlayOptions options) { return add(new TileOverlay(options)); }

    /** Removes every overlay. */
    public void clear() {
        for (MapShape s : new ArrayList<>(shapes)) {
            s.remove();
        }
        shapes.clear();
        view.invalidate();
    }

    /** The markers on the map. */
    public List<Marker> getMapScreenMarkers() {
        // Returns every visible marker whether it is on screen or not; the SDK's list holds only
        // the markers within the current visible area.
        List<Marker> markers = new ArrayList<>();
        for (MapShape s : shapes) {
            if (s instanceof Marker && s.isVisible()) {
                markers.add((Marker) s);
            }
        }
        return markers;
    }

    @Override
    public void shapeChanged() { view.invalidate(); }

    @Override
    public void removeShape(MapShape shape) {
        shapes.remove(shape);
        view.invalidate();
    }

    // --- listeners

    public void setOnMapClickListener(OnMapClickListener l) {
        mapClickListeners.clear();
        if (l != null) {
            mapClickListeners.add(l);
        }
    }

    public void addOnMapClickListener(OnMapClickListener l) { mapClickListeners.add(l); }

    public void setOnMarkerClickListener(OnMarkerClickListener l) {
        markerClickListeners.clear();
        if (l != null) {
            markerClickListeners.add(l);
        }
    }

    public void addOnMarkerClickListener(OnMarkerClickListener l) { markerClickListeners.add(l); }

    public void setOnCameraChangeListener(OnCameraChangeListener l) {
        cameraListeners.clear();
        if (l != null) {
            cameraListeners.add(l);
        }
    }

    public void addOnCameraChangeListener(OnCameraChangeListener l) { cameraListeners.add(l); }

    public void setOnPolylineClickListener(OnPolylineClickListener l) {
        polylineClickListeners.clear();
        if (l != null) {
            polylineClickListeners.add(l);
        }
    }

    public void setOnMapTouchListener(OnMapTouchListener l) { touchListener = l; }

    /** Told once the map has been laid out (at once if it already has). */
    public void setOnMapLoadedListener(OnMapLoadedListener l) {
        loadedListener = l;
        if (loaded && l != null) {
            view.post(l::onMapLoaded);
        }
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    public InfoWindowAdapter getInfoWindowAdapter() { return infoWindowAdapter; }

    /** Draws the map as it is now into a bitmap and hands it to the listener. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        listener.onMapScreenShot(bitmap);
        // Both callbacks run synchronously before this returns, and the status is always 1, which
        // the SDK uses to mean the map was fully rendered.
        listener.onMapScreenShot(bitmap, 1);
    }

    // --- used by the view

    void onLaidOut() {
        if (!loaded) {
            loaded = true;
            if (loadedListener != null) {
                loadedListener.onMapLoaded();
            }
        }
    }

    /** The background colour for the map type. */
    int backgroundColor() {
        // Each map type is drawn only as a flat colour here, where the SDK renders map data;
        // MAP_TYPE_NORMAL, MAP_TYPE_NAVI and any unknown value share the light default.
        switch (mapType) {
            case MAP_TYPE_SATELLITE:
                return 0xFF2F4A33;
            case MAP_TYPE_NIGHT:
                return 0xFF1B2330;
            default:
                return 0xFFF1EFE9;
        }
    }

    /** Draws the overlays by their z-index, then the info window of a marker that shows one. */
    void drawShapes(Canvas canvas) {
        Projection projection = getProjection();
        List<MapShape> ordered = new ArrayList<>(shapes);
        ordered.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        for (MapShape s : ordered) {
            if (s.isVisible()) {
                s.draw(canvas, projection, view.getContext());
            }
        }
        if (myLocation != null) {
            android.graphics.Point p = projection.toScreenLocation(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            // The my-location point is a plain filled circle of radius 12 px, with no accuracy
            // ring or icon as the SDK draws.
            paint.setColor(0xFF3D7BFF);
            canvas.drawCircle(p.x, p.y, 12f, paint);
        }
    }

    /** A marker's info window view, from the adapter, or null. */
    View infoWindowFor(Marker marker) {
        // With no adapter, or both adapter methods returning null, there is no info window here,
        // where the SDK shows its default window with the marker's title and snippet; a contents
        // view is used bare, without the SDK's frame.
        if (infoWindowAdapter == null) {
            return null;
        }
        View v = infoWindowAdapter.getInfoWindow(marker);
        return v != null ? v : infoWindowAdapter.getInfoContents(marker);
    }

    List<MapShape> shapes() { return shapes; }

    void dispatchTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
    }

    /** A tap: the top clickable marker under it, else a polyline near it, else the map. */
    void dispatchTap(float x, float y) {
        Projection projection = getProjection();
        for (int i = shapes.size() - 1; i >= 0; i--) {
            MapShape s = shapes.get(i);
            if (s instanceof Marker && s.isVisible() && ((Marker) s).isClickable()) {
                android.graphics.RectF r = ((Marker) s).getScreenRect(projection, view.getContext());
                if (r != null && r.contains(x, y)) {
                    Marker marker = (Marker) s;
                    boolean consumed = false;
                    for (OnMarkerClickListener l : new ArrayList<>(markerClickListeners)) {
                        consumed |= l.onMarkerClick(marker);
                    }
                    if (!consumed) {
                        marker.showInfoWindow();
                    }
                    return;
                }
            }
        }
        if (!polylineClickListeners.isEmpty()) {
            for (int i = shapes.size() - 1; i >= 0; i--) {
                MapShape s = shapes.get(i);
                if (s instanceof Polyline && s.isVisible() && ((Polyline) s).isNear(projection, x, y, 20f)) {
                    for (OnPolylineClickListener l : new ArrayList<>(polylineClickListeners)) {
                        l.onPolylineClick((Polyline) s);
                    }
                    return;
                }
            }
        }
        LatLng latLng = projection.fromScreenLocation(new android.graphics.Point(Math.round(x), Math.round(y)));
        for (OnMapClickListener l : new ArrayList<>(mapClickListeners)) {
            l.onMapClick(latLng);
        }
    }

    /** A drag: the camera follows the finger. */
    void dispatchScroll(float dx, float dy) {
        if (!uiSettings.scrollGesturesEnabled) {
            return;
        }
        Projection projection = getProjection();
        android.graphics.Point c = projection.toScreenLocation(camera.target);
        LatLng target = projection.fromScreenLocation(new android.graphics.Point(Math.round(c.x + dx), Math.round(c.y + dy)));
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) {
            l.onCameraChange(camera);
        }
        view.invalidate();
    }

    void dispatchScrollEnd() {
        for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) {
            l.onCameraChangeFinish(camera);
        }
    }
}

// A plain stand-in for the AMap 3D map SDK (com.amap.api.maps), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.MapShape;
import com.amap.api.maps.model.Marker;

/**
 * The map view: a plain background with the map's overlays drawn on it; taps go to markers or the map,
 * drags move the camera. A marker's info window (from the map's adapter) is shown above it as a child view.
 */
public class TextureMapView extends FrameLayout {
    private final AMap map;
    private View infoWindow;
    private Marker infoWindowMarker;
    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private final int touchSlop;

    public TextureMapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        map = new AMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public AMap getMap() { return map; }

    /**
     * The lifecycle calls below do nothing in this stub and onDestroy only clears the overlays,
     * while the AMap view needs them to create, resume, pause and save its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() > 0 && getHeight() > 0) {
            post(map::onLaidOut);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a flat colour and the overlays are painted in this stub, while the AMap view
        // renders map tiles under them.
        canvas.drawColor(map.backgroundColor());
        map.drawShapes(canvas);
        if (shownInfoWindowMarker() != infoWindowMarker) {
            // Views are not added or removed while drawing.
            post(this::updateInfoWindow);
        } else {
            placeInfoWindow();
        }
    }

    private Marker shownInfoWindowMarker() {
        Marker shown = null;
        for (MapShape s : map.shapes()) {
            if (s instanceof Marker && ((Marker) s).isInfoWindowShown() && s.isVisible()) {
                shown = (Marker) s;
            }
        }
        return shown;
    }

    /** Shows the info window of the marker that has one shown, placed above the marker. */
    private void updateInfoWindow() {
        Marker shown = shownInfoWindowMarker();
        if (shown != infoWindowMarker) {
            if (infoWindow != null) {
                removeView(infoWindow);
                infoWindow = null;
            }
            infoWindowMarker = shown;
            if (shown != null) {
                infoWindow = map.infoWindowFor(shown);
                if (infoWindow != null) {
                    if (infoWindow.getParent() != null) {
                        ((android.view.ViewGroup) infoWindow.getParent()).removeView(infoWindow);
                    }
                    addView(infoWindow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
            }
        }
        placeInfoWindow();
    }

    private void placeInfoWindow() {
        if (infoWindow != null && infoWindowMarker != null && infoWindowMarker.getPosition() != null) {
            Point p = map.getProjection().toScreenLocation(infoWindowMarker.getPosition());
            infoWindow.setTranslationX(p.x - infoWindow.getWidth() / 2f);
            infoWindow.setTranslationY(p.y - infoWindow.getHeight() - 40f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    map.dispatchScroll(lastX - event.getX(), lastY - event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.dispatchScrollEnd();
                } else {
                    map.dispatchTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

/*
 * Forwards every map touch on the impending page to the map container, asking it to stop its
 * parent views from intercepting the touch. This keeps map gestures from being taken over by a
 * scrolling parent. The event itself is not inspected, and the request is repeated on each touch.
 */
package cn.com.cynovo.qinghaimeteor.ui.impending;

import android.view.MotionEvent;

import cn.com.cynovo.qinghaimeteor.databinding.ImpendingFragmentBinding;

import com.amap.api.maps.AMap;

/**
 * Map touches of the impending page (action 1 of the merged app.liveweather.listeners.MapTouchListener).
 */
public final class ImpendingMapTouchListener implements AMap.OnMapTouchListener {
    public final ImpendingFragment fragment;

    public ImpendingMapTouchListener(ImpendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        onImpendingMapTouch(fragment, motionEvent);
    }

    private void onImpendingMapTouch(ImpendingFragment fragment, MotionEvent event) {
        ((ImpendingFragmentBinding)fragment.binding).mapContainer.requestDisallowInterceptTouchEvent(true);
    }
}

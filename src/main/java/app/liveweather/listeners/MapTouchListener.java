/*
 * Keeps a drag on the thunder map from being taken over by the views around it. When a finger goes
 * down on the map, the pull-to-refresh layout is disabled and both the map's ancestors and the
 * parent live-weather fragment stop intercepting touches. Lifting or cancelling the gesture
 * restores both.
 */
package app.liveweather.listeners;

import android.view.MotionEvent;

import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.liveweather.databinding.LiveweatherThunderFragmentBinding;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherFragment;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherThunderFragment;

import com.amap.api.maps.AMap;

public final class MapTouchListener implements AMap.OnMapTouchListener {

    public final int action;

    public final LazyFragment fragment;

    public MapTouchListener(LazyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        // Every touch is handled as a thunder-fragment touch, whatever action was passed in, so
        // the stored fragment must be a LiveWeatherThunderFragment.
        onThunderMapTouch((LiveWeatherThunderFragment) this.fragment, motionEvent);
    }

    private void onThunderMapTouch(LiveWeatherThunderFragment fragment, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ((LiveweatherThunderFragmentBinding)fragment.binding).refreshLayout.setEnabled(false);
                ((LiveweatherThunderFragmentBinding)fragment.binding).mvMap.requestDisallowInterceptTouchEvent(true);
                LiveWeatherFragment parent = (LiveWeatherFragment)fragment.getParentFragment();
                parent.setInterceptTouch(false);
                break;
            // The disallow request is repeated on each move so the map keeps the gesture for the
            // whole drag.
            case MotionEvent.ACTION_MOVE:
                ((LiveweatherThunderFragmentBinding)fragment.binding).mvMap.requestDisallowInterceptTouchEvent(true);
                break;
            // Cancel is handled like up, so a gesture taken away by the system still re-enables
            // refresh and parent interception.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                ((LiveweatherThunderFragmentBinding)fragment.binding).refreshLayout.setEnabled(true);
                LiveWeatherFragment parentFragment = (LiveWeatherFragment)fragment.getParentFragment();
                parentFragment.setInterceptTouch(true);
        }

    }

}

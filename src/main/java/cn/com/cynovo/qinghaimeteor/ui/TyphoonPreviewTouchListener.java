/*
 * On a touch while isPreviewMode is false, moves the typhoon map camera to the route point at the
 * timeline's current index, passing locationText parsed as a float. It always returns false, so
 * the touch is not consumed and the time picker still receives it.
 */
package cn.com.cynovo.qinghaimeteor.ui;

import android.view.MotionEvent;
import android.view.View;

import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonDetailEntity;
import cn.com.cynovo.qinghaimeteor.databinding.TyphoonFragmentBinding;

import com.amap.api.maps.model.LatLng;

/**
 * Touch on the typhoon time picker (mode 2 of the merged liveweather.listeners.WeatherTouchListener).
 */
public final class TyphoonPreviewTouchListener implements View.OnTouchListener {
    public final TyphoonFragment fragment;

    public TyphoonPreviewTouchListener(TyphoonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TyphoonFragment typhoonFragment = this.fragment;
        // The camera move runs once per preview entry; setting isPreviewMode after it
        // stops later touches from moving the camera again.
        if (!typhoonFragment.isPreviewMode) {
            // The route marker at the current timeline index must carry a TyphoonDetailEntity; its
            // latitude and longitude become the camera target.
            TyphoonDetailEntity typhoonDetailEntity = (TyphoonDetailEntity) typhoonFragment.getRouteMarker(((TyphoonFragmentBinding) typhoonFragment.binding).timeline.getCurIndex()).getObject();
            // locationText must parse as a float, or this throws NumberFormatException
            // during the touch.
            typhoonFragment.moveCamera(new LatLng(typhoonDetailEntity.getLATITUDE(), typhoonDetailEntity.getLONGITUDE()), Float.parseFloat(typhoonFragment.locationText), true);
            typhoonFragment.isPreviewMode = true;
        }
        return false;
    }
}

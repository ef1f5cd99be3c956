package liveweather.listeners;

import android.view.MotionEvent;
import android.view.View;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherBaseFragment;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonDetailEntity;
import cn.com.cynovo.qinghaimeteor.databinding.TyphoonFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

import com.amap.api.maps.model.LatLng;

import okio.x_2;

/**
 * Touch listener that never consumes the event; returning false lets the touched view keep
 * handling it normally.
 */
public final class WeatherTouchListener implements View.OnTouchListener {

    public final int mode;

    public final BaseFragment fragment;

    public WeatherTouchListener(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                LiveWeatherBaseFragment liveWeatherBaseFragment = (LiveWeatherBaseFragment) this.fragment;
                int i = LiveWeatherBaseFragment.defaultPosition;
                x_2.i(liveWeatherBaseFragment, "this$0");
                ((LiveweatherProBaseFragmentBinding) liveWeatherBaseFragment.binding).tabList.stopScroll();
                return false;
            case 1:
                LiveWeatherBaseFragment liveWeatherBaseFragment2 = (LiveWeatherBaseFragment) this.fragment;
                int i2 = LiveWeatherBaseFragment.defaultPosition;
                x_2.i(liveWeatherBaseFragment2, "this$0");
                ((LiveweatherProBaseFragmentBinding) liveWeatherBaseFragment2.binding).statList.stopScroll();
                return false;
            default:
                TyphoonFragment typhoonFragment = (TyphoonFragment) this.fragment;
                // The camera move runs once per preview entry; setting isPreviewMode after it
                // stops later touches from moving the camera again.
                if (!typhoonFragment.isPreviewMode) {
                    TyphoonDetailEntity typhoonDetailEntity = (TyphoonDetailEntity) typhoonFragment.getRouteMarker(((TyphoonFragmentBinding) typhoonFragment.binding).timeline.getCurIndex()).getObject();
                    // locationText must parse as a float, or this throws NumberFormatException
                    // during the touch.
                    typhoonFragment.moveCamera(new LatLng(typhoonDetailEntity.getLATITUDE(), typhoonDetailEntity.getLONGITUDE()), Float.parseFloat(typhoonFragment.locationText), true);
                    typhoonFragment.isPreviewMode = true;
                }
                return false;
        }
    }
}

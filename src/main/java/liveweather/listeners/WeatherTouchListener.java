/*
 * Stops a RecyclerView's scrolling when a touch lands on it, in a LiveWeatherBaseFragment: mode 0
 * halts the tab list, and any other mode halts the stat list. onTouch returns false, so the event
 * is not consumed and the view's normal touch handling still runs after the scroll is stopped.
 */
package liveweather.listeners;

import android.view.MotionEvent;
import android.view.View;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherBaseFragment;

import kotlin.jvm.internal.Intrinsics;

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
                // The field is typed BaseFragment, but both branches cast it to
                // LiveWeatherBaseFragment, so only that type may be passed in.
                LiveWeatherBaseFragment liveWeatherBaseFragment = (LiveWeatherBaseFragment) this.fragment;
                int i = LiveWeatherBaseFragment.ZERO;
                Intrinsics.checkNotNullParameter(liveWeatherBaseFragment, "this$0");
                ((LiveweatherProBaseFragmentBinding) liveWeatherBaseFragment.binding).tabList.stopScroll();
                return false;
            default:
                LiveWeatherBaseFragment liveWeatherBaseFragment2 = (LiveWeatherBaseFragment) this.fragment;
                int i2 = LiveWeatherBaseFragment.ZERO;
                Intrinsics.checkNotNullParameter(liveWeatherBaseFragment2, "this$0");
                ((LiveweatherProBaseFragmentBinding) liveWeatherBaseFragment2.binding).statList.stopScroll();
                return false;
        }
    }
}

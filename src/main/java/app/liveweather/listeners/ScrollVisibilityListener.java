/*
 * Shows or hides a back-to-top button as a scroll view moves. Each scroll event is routed by
 * action to one of three fragment kinds. Each compares the new vertical offset against its own
 * threshold, converted from dp to pixels, making the button visible at or past it and gone above
 * it.
 */
package app.liveweather.listeners;

import screen.ScreenUtils;

import android.view.View;

import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFarmFragmentBinding;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding;
import cn.com.cynovo.liveweather.databinding.LiveweatherThunderFragmentBinding;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherThunderFragment;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherBaseFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.FarmBaseFragment;

public final class ScrollVisibilityListener implements View.OnScrollChangeListener {

    /**
     * 0 selects the thunder fragment, 1 the pro base fragment, and any other value the farm
     * fragment. The stored fragment must be of the matching type or the cast fails.
     */
    public final int action;

    public final LazyFragment fragment;

    public ScrollVisibilityListener(LazyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.action) {
            case 0:
                onThunderScroll((LiveWeatherThunderFragment) this.fragment, scrollX, scrollY, oldScrollX, oldScrollY);
                break;
            case 1:
                onProBaseScroll((LiveWeatherBaseFragment) this.fragment, scrollX, scrollY, oldScrollX, oldScrollY);
                break;
            default:
                onFarmScroll((FarmBaseFragment) this.fragment, scrollX, scrollY, oldScrollX, oldScrollY);
                break;
        }
    }

    private void onThunderScroll(LiveWeatherThunderFragment fragment, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Visibility values 0 and 8 are View.VISIBLE and View.GONE. The button shows once scrollY
        // reaches 1000 dp and hides again when the view scrolls back above that.
        if (scrollY >= ScreenUtils.dp2px(1000.0F)) {
            ((LiveweatherThunderFragmentBinding)fragment.binding).backToTop.setVisibility(0);
        } else {
            ((LiveweatherThunderFragmentBinding)fragment.binding).backToTop.setVisibility(8);
        }

    }

    private void onProBaseScroll(LiveWeatherBaseFragment fragment, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Same rule with a 2000 dp threshold.
        if (scrollY >= ScreenUtils.dp2px(2000.0F)) {
            ((LiveweatherProBaseFragmentBinding)fragment.binding).backToTop.setVisibility(0);
        } else {
            ((LiveweatherProBaseFragmentBinding)fragment.binding).backToTop.setVisibility(8);
        }

    }

    /**
     * 监听滚动位置, 回到顶部按钮可见性
     */
    private void onFarmScroll(FarmBaseFragment fragment, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Same rule with a 500 dp threshold, the smallest of the three, so the farm button appears
        // earliest.
        if (scrollY >= ScreenUtils.dp2px(500.0F)) {
            ((LiveweatherProBaseFarmFragmentBinding) fragment.binding).backToTop.setVisibility(0);
        } else {
            ((LiveweatherProBaseFarmFragmentBinding) fragment.binding).backToTop.setVisibility(8);
        }

    }

}

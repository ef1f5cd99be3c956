/*
 * Minimal rain-trend view model whose only constructor is protected and passes null to
 * BaseViewModel.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.data.MainRepository;

public class LiveWeatherRainTrendVM extends BaseViewModel<MainRepository> {

    protected LiveWeatherRainTrendVM() {
        super(null);
    }
}

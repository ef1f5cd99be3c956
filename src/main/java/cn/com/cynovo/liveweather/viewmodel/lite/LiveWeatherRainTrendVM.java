/*
 * Rain trend view model with no fields or methods of its own; its constructor passes null to
 * BaseViewModel.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.data.MainRepository;

public class LiveWeatherRainTrendVM extends BaseViewModel<MainRepository> {

    protected LiveWeatherRainTrendVM() {
        super(null);
    }

}

/*
 * Keeps the first LiveRainStat per city from a rain statistics response, calls setCompareValue on
 * each kept row, and stores the result in both the items list and liveData of a LiveWeatherRainVM.
 * onError clears both only when liveData holds data, and onComplete does nothing.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.bean.LiveRainStat;
import java.util.ArrayList;
import java.util.List;

/**
 * Rain station counts per city (kind 2 of the merged app.observer.ResponseHandler).
 */
public final class RainStatObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public RainStatObserver(Object obj, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.target = obj;
    }

    public final void handleLiveResponse(cn.com.cynovo.liveweather.bean.BaseResponse baseResponse) {
                ArrayList cityNames2 = new ArrayList();
                ArrayList uniqueStats2 = new ArrayList();
                // A city counts as seen when its CITYNAME equals an earlier one. With cities X, Y,
                // X, only the first X row is kept and prepared.
                for (LiveRainStat stat : (List<LiveRainStat>) baseResponse.getRows()) {
                    if (!cityNames2.contains(stat.getCITYNAME())) {
                        cityNames2.add(stat.getCITYNAME());
                        stat.setCompareValue();
                        uniqueStats2.add(stat);
                    }
                }
                LiveWeatherRainVM liveWeatherRainVM = (LiveWeatherRainVM) this.target;
                // items is refilled before liveData is set, so liveData observers read matching
                // items.
                liveWeatherRainVM.items.clear();
                liveWeatherRainVM.items.addAll(uniqueStats2);
                liveWeatherRainVM.liveData.setValue(uniqueStats2);
                return;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                super.onError(th);
                LiveWeatherRainVM liveWeatherRainVM = (LiveWeatherRainVM) this.target;
                if (liveWeatherRainVM.liveData.getValue() != null && !((List) liveWeatherRainVM.liveData.getValue()).isEmpty()) {
                    // liveData is emptied before items is cleared, so an observer triggered by
                    // this setValue still finds the old items.
                    liveWeatherRainVM.liveData.setValue(new ArrayList());
                    liveWeatherRainVM.items.clear();
                    return;
                }
                return;
    }

    @Override
    public final void onNext(Object obj) {
                    // Each emission must be the live BaseResponse type, or the cast throws.
                    handleLiveResponse((cn.com.cynovo.liveweather.bean.BaseResponse) obj);
                    return;
    }
}

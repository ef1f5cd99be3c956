/*
 * Reduces a wind statistics answer to one LiveWindStat per city and hands it to LiveWeatherWindVM.
 * onNext casts the item to BaseResponse and calls handleLiveResponse. That method filters
 * duplicates by CITYNAME, refills windItems and posts the kept rows to liveWindData. onError
 * resets both holders only when liveWindData has rows to clear.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.bean.LiveWindStat;
import java.util.ArrayList;
import java.util.List;

/**
 * Wind station counts per city (kind 5 of the merged app.observer.ResponseHandler).
 */
public final class WindStatObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public WindStatObserver(Object obj, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.target = obj;
    }

    public final void handleLiveResponse(cn.com.cynovo.liveweather.bean.BaseResponse baseResponse) {
            // The default branch is reached for kind 5 and treats the rows as wind statistics.
                ArrayList cityNames5 = new ArrayList();
                ArrayList uniqueStats5 = new ArrayList();
                // Keeps the first row per CITYNAME in arrival order, so cities X, Y, X give two
                // rows. A null CITYNAME is treated as one city.
                for (LiveWindStat stat : (List<LiveWindStat>) baseResponse.getRows()) {
                    if (!cityNames5.contains(stat.getCITYNAME())) {
                        cityNames5.add(stat.getCITYNAME());
                        // setCompareValue runs only on the rows that are kept.
                        stat.setCompareValue();
                        uniqueStats5.add(stat);
                    }
                }
                LiveWeatherWindVM liveWeatherWindVM = (LiveWeatherWindVM) this.target;
                // Cleared and then refilled so windItems holds only this answer.
                liveWeatherWindVM.windItems.clear();
                liveWeatherWindVM.windItems.addAll(uniqueStats5);
                // liveWindData gets the same list whose elements were just copied into windItems.
                liveWeatherWindVM.liveWindData.setValue(uniqueStats5);
                return;
    }

    /**
     * Completion changes nothing; results are delivered in onNext.
     */
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                super.onError(th);
                LiveWeatherWindVM liveWeatherWindVM = (LiveWeatherWindVM) this.target;
                // Only non-empty data is reset; null or empty data stays as it is, and windItems
                // is cleared only in the reset case.
                if (liveWeatherWindVM.liveWindData.getValue() != null && !((List) liveWeatherWindVM.liveWindData.getValue()).isEmpty()) {
                    liveWeatherWindVM.liveWindData.setValue(new ArrayList());
                    liveWeatherWindVM.windItems.clear();
                    return;
                }
                return;
    }

    @Override
    public final void onNext(Object obj) {
                    handleLiveResponse((cn.com.cynovo.liveweather.bean.BaseResponse) obj);
                    return;
    }
}

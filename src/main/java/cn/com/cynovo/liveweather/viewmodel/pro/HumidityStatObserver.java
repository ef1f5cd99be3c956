/*
 * Reduces a humidity statistics response to one entry per city and stores that entry list in a
 * LiveWeatherHumidityVM, both in its items list and in its liveData. onNext casts each emission to
 * the live BaseResponse and hands it to handleLiveResponse. onError lets the base observer handle
 * the throwable and then empties the view model's data. onComplete does nothing, so the view model
 * keeps the last list after the stream ends.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.bean.LiveHumidityStat;
import java.util.ArrayList;
import java.util.List;

/**
 * Humidity station counts per city (kind 1 of the merged app.observer.ResponseHandler).
 */
public final class HumidityStatObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    /**
     * Unlike the ranking observers, the target here is any Object. It is cast to
     * LiveWeatherHumidityVM only when a result or an error arrives.
     */
    public HumidityStatObserver(Object obj, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.target = obj;
    }

    public final void handleLiveResponse(cn.com.cynovo.liveweather.bean.BaseResponse baseResponse) {
                // contains compares with equals, so rows whose CITYNAME is null all count as one
                // city, and only the first of them is kept.
                ArrayList cityNames = new ArrayList();
                ArrayList uniqueStats = new ArrayList();
                // Rows are kept in arrival order and only the first row per CITYNAME survives;
                // later duplicates are dropped. With rows A, B, A, the list becomes A, B. The
                // cityNames lookup is a linear scan, so the loop costs quadratic time in the row
                // count.
                for (LiveHumidityStat stat : (List<LiveHumidityStat>) baseResponse.getRows()) {
                    if (!cityNames.contains(stat.getCITYNAME())) {
                        cityNames.add(stat.getCITYNAME());
                        // setCompareValue is called only on rows that are kept; the temperature
                        // branch (case 3) does not call it.
                        stat.setCompareValue();
                        uniqueStats.add(stat);
                    }
                }
                LiveWeatherHumidityVM liveWeatherHumidityVM = (LiveWeatherHumidityVM) this.target;
                // The items list is cleared and refilled before liveData is set, so observers of
                // liveData read the new items.
                liveWeatherHumidityVM.items.clear();
                liveWeatherHumidityVM.items.addAll(uniqueStats);
                liveWeatherHumidityVM.liveData.setValue(uniqueStats);
                return;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                super.onError(th);
                LiveWeatherHumidityVM liveWeatherHumidityVM = (LiveWeatherHumidityVM) this.target;
                // The stored list is replaced with an empty one only when it currently holds data,
                // so a repeated error does not notify observers again when nothing is shown.
                if (liveWeatherHumidityVM.liveData.getValue() != null && !((List) liveWeatherHumidityVM.liveData.getValue()).isEmpty()) {
                    // Here items is cleared before liveData is set, the same order as on success.
                    liveWeatherHumidityVM.items.clear();
                    liveWeatherHumidityVM.liveData.setValue(new ArrayList());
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

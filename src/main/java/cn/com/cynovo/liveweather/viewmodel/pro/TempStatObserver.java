/*
 * Keeps the first LiveTempStat per city from a temperature statistics response and stores the
 * result in a LiveWeatherTempVM's items list and liveData. Unlike the humidity and rain
 * counterparts, kept rows are stored without any setCompareValue call. onError empties the data
 * only when liveData holds something, and onComplete does nothing.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.bean.LiveTempStat;
import java.util.ArrayList;
import java.util.List;

/**
 * Temperature station counts per city (kind 3 of the merged app.observer.ResponseHandler).
 */
public final class TempStatObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public TempStatObserver(Object obj, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.target = obj;
    }

    public final void handleLiveResponse(cn.com.cynovo.liveweather.bean.BaseResponse baseResponse) {
                ArrayList cityNames3 = new ArrayList();
                ArrayList uniqueStats3 = new ArrayList();
                // With rows for cities P, Q, P, Q, the result is the first P row and then the
                // first Q row.
                for (LiveTempStat stat : (List<LiveTempStat>) baseResponse.getRows()) {
                    if (!cityNames3.contains(stat.getCITYNAME())) {
                        cityNames3.add(stat.getCITYNAME());
                        uniqueStats3.add(stat);
                    }
                }
                LiveWeatherTempVM liveWeatherTempVM = (LiveWeatherTempVM) this.target;
                // items is refilled before liveData is set, so liveData observers see matching
                // items.
                liveWeatherTempVM.items.clear();
                liveWeatherTempVM.items.addAll(uniqueStats3);
                liveWeatherTempVM.liveData.setValue(uniqueStats3);
                return;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                super.onError(th);
                LiveWeatherTempVM liveWeatherTempVM = (LiveWeatherTempVM) this.target;
                if (liveWeatherTempVM.liveData.getValue() != null && !((List) liveWeatherTempVM.liveData.getValue()).isEmpty()) {
                    // liveData is set to a fresh empty list before items is cleared.
                    liveWeatherTempVM.liveData.setValue(new ArrayList());
                    liveWeatherTempVM.items.clear();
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

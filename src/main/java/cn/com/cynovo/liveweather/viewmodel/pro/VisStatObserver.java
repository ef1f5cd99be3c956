/*
 * Reduces a visibility statistics answer to one LiveVisStat per city and hands it to
 * LiveWeatherVisVM. onNext casts the item to BaseResponse and passes it to handleLiveResponse.
 * That method keeps the first row seen for each CITYNAME, refills visItems and posts the same rows
 * to liveVisData. onError empties both holders, but only if liveVisData currently holds rows.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.bean.LiveVisStat;
import java.util.ArrayList;
import java.util.List;

/**
 * Visibility station counts per city (kind 4 of the merged app.observer.ResponseHandler).
 */
public final class VisStatObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public VisStatObserver(Object obj, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.target = obj;
    }

    public final void handleLiveResponse(cn.com.cynovo.liveweather.bean.BaseResponse baseResponse) {
                // ArrayList.contains is a linear scan, so cities A, B, A keep the first A and B in
                // arrival order. A null CITYNAME counts as one more city.
                ArrayList cityNames4 = new ArrayList();
                ArrayList uniqueStats4 = new ArrayList();
                for (LiveVisStat stat : (List<LiveVisStat>) baseResponse.getRows()) {
                    if (!cityNames4.contains(stat.getCITYNAME())) {
                        cityNames4.add(stat.getCITYNAME());
                        // Only kept rows get setCompareValue; dropped duplicates are left
                        // untouched.
                        stat.setCompareValue();
                        uniqueStats4.add(stat);
                    }
                }
                LiveWeatherVisVM liveWeatherVisVM = (LiveWeatherVisVM) this.target;
                // Cleared before addAll so visItems holds this answer alone instead of growing
                // across refreshes.
                liveWeatherVisVM.visItems.clear();
                liveWeatherVisVM.visItems.addAll(uniqueStats4);
                liveWeatherVisVM.liveVisData.setValue(uniqueStats4);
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
                LiveWeatherVisVM liveWeatherVisVM = (LiveWeatherVisVM) this.target;
                // Null or already empty data is left as it is; otherwise both holders are reset so
                // stale rows disappear.
                if (liveWeatherVisVM.liveVisData.getValue() != null && !((List) liveWeatherVisVM.liveVisData.getValue()).isEmpty()) {
                    liveWeatherVisVM.liveVisData.setValue(new ArrayList());
                    liveWeatherVisVM.visItems.clear();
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

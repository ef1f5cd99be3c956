/*
 * An RxJava Consumer that logs each received StationInfo and sets it on
 * ExtremeFragmentVM.liveData, the same LiveData that ExtremeStationObserver fills.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.extreme;

import cn.com.cynovo.common_base.bean.StationInfo;

import io.reactivex.rxjava3.functions.Consumer;

import util.Logger2;

/** A station chosen elsewhere (merged into ConsumerDispatcher as kind 4 by R8). */
public final class StationInfoConsumer implements Consumer {
    public final Object target;

    public StationInfoConsumer(ExtremeFragmentVM target) {
        this.target = target;
    }

    @Override public final void accept(Object result) {
                StationInfo info = (StationInfo) result;
                // The cast and toString run before publishing, so a null item throws and liveData
                // stays unchanged.
                Logger2.debug(info.toString());
                ((ExtremeFragmentVM) target).liveData.setValue(info);
    }
}

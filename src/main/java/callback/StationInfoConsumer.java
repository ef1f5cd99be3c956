/*
 * Consumes the station list response. It ends the owner's loading indicator, parses the response
 * rows into StationInfo objects and publishes them through the view model's errorLiveData.
 */
package callback;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.common_base.bean.StationInfo;
import cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM;

import io.reactivex.rxjava3.functions.Consumer;

import screen.ScreenUtils;

/**
 * Takes the station list table for the station search: the loading shown by owner ends and the
 * stations (one per row) go to the view model's errorLiveData, which the search dialog observes.
 */
public final class StationInfoConsumer implements Consumer<Object> {
    public final LiveWeatherStationBaseVM viewModel;
    public final BaseViewModel owner;
    public final int kind;

    public StationInfoConsumer(LiveWeatherStationBaseVM viewModel, BaseViewModel owner, int kind) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        // Loading is dismissed before parsing, so it ends even if parseList throws.
        owner.dismissLoading();
        // response must be a SimpleResponse. setValue delivers to observers synchronously and
        // needs the main thread.
        viewModel.errorLiveData.setValue(ScreenUtils.parseList((SimpleResponse) response, StationInfo.class));
    }
}

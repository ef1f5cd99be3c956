/*
 * Wraps the LiveWeatherApi it is given so that every request Observable gets the same retry
 * handling. Each interface method forwards its arguments unchanged to api and passes the returned
 * Observable through retryOnError, which attaches a retryWhen driven by RetryWithDelay. The class
 * keeps no per-request state; its only instance field is the wrapped api, fixed at construction.
 */
package cn.com.cynovo.liveweather.data;

import weather.api.LiveWeatherApi;

import cn.com.cynovo.common_base.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import app.misc.RetryWithDelay;

public class MainRepository extends BaseModel implements LiveWeatherApi {

    /**
     * This is the delegate that does the real work. Because this class also implements
     * LiveWeatherApi, passing a MainRepository here would wrap each call in retry handling twice.
     */
    public final LiveWeatherApi api;

    public static volatile MainRepository instance;

    public MainRepository(LiveWeatherApi api) {
        this.api = api;
    }

    /**
     * retryWhen hands each upstream error to the RetryWithDelay handler. When the handler's
     * Observable emits, RxJava subscribes to o again; when it completes or errors, the stream ends
     * with that signal. A new RetryWithDelay is made for each call, so no handler instance is
     * shared between streams. The raw Observable type leaves element types unchecked here and at
     * every caller.
     */
    public static Observable retryOnError(Observable o) {
        return o.retryWhen(new RetryWithDelay());
    }

    /**
     * As in every method below, the api call runs once, when the wrapper is built. On a retry only
     * the subscription to the returned Observable is repeated, not this method call.
     */
    @Override
    public final Observable getLiveDesc(String times, String elementType, String hmType, String arean, String provid, String stationType) {
        return retryOnError(api.getLiveDesc(times, elementType, hmType, arean, provid, stationType));
    }

    @Override
    public final Observable getLiveImageInfo(String stationType, int time) {
        return retryOnError(api.getLiveImageInfo(stationType, time));
    }

    @Override
    public final Observable getStationInfo(String elementType, String fromType) {
        return retryOnError(api.getStationInfo(elementType, fromType));
    }

    @Override
    public final Observable getLiveThunderInfo(String type) {
        return retryOnError(api.getLiveThunderInfo(type));
    }

    @Override
    public final Observable getLiveTempRank(String time) {
        return retryOnError(api.getLiveTempRank(time));
    }

    @Override
    public final Observable getLiveTempStat(String time) {
        return retryOnError(api.getLiveTempStat(time));
    }

    @Override
    public final Observable getFarmTempRank(String time) {
        return retryOnError(api.getFarmTempRank(time));
    }

    @Override
    public final Observable getLiveSingleTrend(String stationCode, String elementType, String hmType, String beginTime, String endTime) {
        return retryOnError(api.getLiveSingleTrend(stationCode, elementType, hmType, beginTime, endTime));
    }

    @Override
    public final Observable getLiveRainStat(String time) {
        return retryOnError(api.getLiveRainStat(time));
    }

    @Override
    public final Observable getLiveRainRank(String time) {
        return retryOnError(api.getLiveRainRank(time));
    }

    @Override
    public final Observable getFarmRainRank(String time) {
        return retryOnError(api.getFarmRainRank(time));
    }

    @Override
    public final Observable getFarmGroundTempRank(String time) {
        return retryOnError(api.getFarmGroundTempRank(time));
    }

    @Override
    public final Observable getFarmWindRank(String time) {
        return retryOnError(api.getFarmWindRank(time));
    }

    @Override
    public final Observable getLiveWindRank(String time) {
        return retryOnError(api.getLiveWindRank(time));
    }

    @Override
    public final Observable getLiveWindStat(String time) {
        return retryOnError(api.getLiveWindStat(time));
    }

    @Override
    public final Observable getLiveVisRank(String time) {
        return retryOnError(api.getLiveVisRank(time));
    }

    @Override
    public final Observable getLiveVisStat(String time) {
        return retryOnError(api.getLiveVisStat(time));
    }

    @Override
    public final Observable getFarmHumidityRank(String time) {
        return retryOnError(api.getFarmHumidityRank(time));
    }

    @Override
    public final Observable getLiveHumidityRank(String time) {
        return retryOnError(api.getLiveHumidityRank(time));
    }

    @Override
    public final Observable getLiveHumidityStat(String time) {
        return retryOnError(api.getLiveHumidityStat(time));
    }

    @Override
    public final Observable getLiveAirPressureRank(String time) {
        return retryOnError(api.getLiveAirPressureRank(time));
    }

    @Override
    public final Observable getLiveAirPressureStat(String time) {
        return retryOnError(api.getLiveAirPressureStat(time));
    }

    @Override
    public final Observable getLiveSingleStationRainTrend(String stationId) {
        return retryOnError(api.getLiveSingleStationRainTrend(stationId));
    }

    /**
     * lon comes before lat in both this signature and the forwarded call. Because both are
     * Strings, the compiler won't catch a call site that swaps them.
     */
    @Override
    public final Observable getHourAnyPoint(String lon, String lat, String time, int hours, String elementType, String stationType) {
        return retryOnError(api.getHourAnyPoint(lon, lat, time, hours, elementType, stationType));
    }
}

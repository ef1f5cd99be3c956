package weather.api;

import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.common_base.http.ApiDescription;
import cn.com.cynovo.liveweather.bean.BaseResponse;
import cn.com.cynovo.liveweather.bean.HourAnyPoint;
import cn.com.cynovo.liveweather.bean.LiveAirPressureStat;
import cn.com.cynovo.liveweather.bean.LiveDesc;
import cn.com.cynovo.liveweather.bean.LiveHumidityStat;
import cn.com.cynovo.liveweather.bean.LiveRainStat;
import cn.com.cynovo.liveweather.bean.LiveRainTrend;
import cn.com.cynovo.liveweather.bean.LiveTempStat;
import cn.com.cynovo.liveweather.bean.LiveThunder;
import cn.com.cynovo.liveweather.bean.LiveVisStat;
import cn.com.cynovo.liveweather.bean.LiveWindStat;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import p4.f_2;
import p4.t_2;
import p4.y_2;

/**
 * Every method returns a cold Observable, so no request goes out until something subscribes. Each
 * subscription sends its own request. Endpoints without a path in their annotation take their full
 * address from the string parameter.
 */
public interface LiveWeatherApi {

    /**
     * Returns the raw SimpleResponse, so callers parse the body themselves. Both values go out as
     * query parameters.
     */
    @ApiDescription("天气实况-站点列表|getStationInfo")
    @f_2("11410005/weather/zdz/baseinfo/GetStationInfoByCollectionCode_v1")
    Observable<SimpleResponse> getStationInfo(
            @t_2("element") String element,
            @t_2("collectionCode") String collectionCode);

    /**
     * The path already carries isNeedStationInfo=true and blackType=1, so added query parameters
     * are appended after them. Time bounds are passed through as strings, with no format check
     * here.
     */
    @ApiDescription("天气实况-单站点通用详细|getLiveSingleTrend")
    @f_2("11410005/weather/zdz/zdz/complex/GetDataListByStationCodesAndWeatherKeysAndTimeRanges_v3?isNeedStationInfo=true&blackType=1")
    Observable<SimpleResponse> getLiveSingleTrend(
            @t_2("dataRate") String dataRate,
            @t_2("stationCodes") String stationCodes,
            @t_2("weatherKeys") String weatherKeys,
            @t_2("beginTime") String beginTime,
            @t_2("endTime") String endTime);

    /**
     * No relative path is given, so the single string parameter must hold the whole request
     * address. It is called param rather than url, but it takes that role.
     */
    @ApiDescription("天气实况-气温站点统计|getLiveTempStat")
    @f_2()
    Observable<BaseResponse<LiveTempStat>> getLiveTempStat(
            @y_2 String param);

    /**
     * This ranking call returns the untyped SimpleResponse, while the matching statistics call
     * returns a typed BaseResponse.
     */
    @ApiDescription("天气实况-气温站点排行|getLiveTempRank")
    @f_2()
    Observable<SimpleResponse> getLiveTempRank(
            @y_2 String param);

    @ApiDescription("天气实况-气压站点统计|getLiveAirPressureStat")
    @f_2()
    Observable<BaseResponse<LiveAirPressureStat>> getLiveAirPressureStat(
            @y_2 String param);

    @ApiDescription("天气实况-气压站点排行|getLiveAirPressureRank")
    @f_2()
    Observable<SimpleResponse> getLiveAirPressureRank(
            @y_2 String param);

    @ApiDescription("天气实况-单站点雨量详细|getLiveSingleStationRainTrend")
    @f_2()
    Observable<BaseResponse<LiveRainTrend>> getLiveSingleStationRainTrend(
            @y_2 String param);

    @ApiDescription("天气实况-雷电信息|getLiveThunderInfo")
    @f_2()
    Observable<BaseResponse<LiveThunder>> getLiveThunderInfo(
            @y_2 String param);

    @ApiDescription("天气实况-湿度站点统计|getLiveHumidityStat")
    @f_2()
    Observable<BaseResponse<LiveHumidityStat>> getLiveHumidityStat(
            @y_2 String param);

    @ApiDescription("天气实况-湿度站点排行|getLiveHumidityRank")
    @f_2()
    Observable<SimpleResponse> getLiveHumidityRank(
            @y_2 String param);

    @ApiDescription("天气实况-雨量站点统计|getLiveRainStat")
    @f_2()
    Observable<BaseResponse<LiveRainStat>> getLiveRainStat(
            @y_2 String param);

    @ApiDescription("天气实况-雨量站点排行|getLiveRainRank")
    @f_2()
    Observable<SimpleResponse> getLiveRainRank(
            @y_2 String param);

    @ApiDescription("天气实况-风站点统计|getLiveWindStat")
    @f_2()
    Observable<BaseResponse<LiveWindStat>> getLiveWindStat(
            @y_2 String param);

    @ApiDescription("天气实况-风站点排行|getLiveWindRank")
    @f_2()
    Observable<SimpleResponse> getLiveWindRank(
            @y_2 String param);
    /**
     * Same pattern as the other statistics calls: the caller builds the full address and passes it
     * as the only argument.
     */
    @ApiDescription("天气实况-能见度站点统计|getLiveVisStat")
    @f_2()
    Observable<BaseResponse<LiveVisStat>> getLiveVisStat(
            @y_2 String param);

    @ApiDescription("天气实况-能见度站点排行|getLiveVisRank")
    @f_2()
    Observable<SimpleResponse> getLiveVisRank(
            @y_2 String param);

    /**
     * The farm rankings share the generic SimpleResponse shape. Callers decide which element a
     * given address ranks.
     */
    @ApiDescription("天气实况-农田-风站点排行|getFarmWindRank")
    @f_2()
    Observable<SimpleResponse> getFarmWindRank(
            @y_2 String param);

    @ApiDescription("天气实况-农田-雨量站点排行|getFarmRainRank")
    @f_2()
    Observable<SimpleResponse> getFarmRainRank(
            @y_2 String param);

    @ApiDescription("天气实况-农田-湿度站点排行|getFarmHumidityRank")
    @f_2()
    Observable<SimpleResponse> getFarmHumidityRank(
            @y_2 String param);

    @ApiDescription("天气实况-农田-气温站点排行|getFarmTempRank")
    @f_2()
    Observable<SimpleResponse> getFarmTempRank(
            @y_2 String param);

    @ApiDescription("天气实况-农田-地温站点排行|getFarmGroundTempRank")
    @f_2()
    Observable<SimpleResponse> getFarmGroundTempRank(
            @y_2 String param);

    /**
     * Unlike most calls here, the body is decoded straight into LiveDesc, with no BaseResponse or
     * SimpleResponse wrapper. Threshold and minutes are strings and go out unchanged.
     */
    @ApiDescription("天气实况-描述文本|getLiveDesc")
    @f_2("11410005/weather/zdz/zdz/rain/GetRainDescByCollectionAndThresholdAndMinutesAndQueryTime_v2")
    Observable<LiveDesc> getLiveDesc(
            @t_2("area") String area,
            @t_2("collectionCode") String collectionCode,
            @t_2("dataRate") String dataRate,
            @t_2("threshold") String threshold,
            @t_2("queryTime") String queryTime,
            @t_2("minutes") String minutes);

    /**
     * The path ends with an empty modelCode= value, so the query already has parameters before
     * typeCode and the others are added. interhour is an int and goes out as its decimal text.
     */
    @ApiDescription("天气实况-逐小时预报|getHourAnyPoint")
    @f_2("11410005/weather/nwp/stream/GetJxhMontageByTypeCodeAndTimeRangeAndTimesessionAndLocation_v2?modelCode=")
    Observable<List<HourAnyPoint>> getHourAnyPoint(
            @t_2("typeCode") String typeCode,
            @t_2("beginTime") String beginTime,
            @t_2("endTime") String endTime,
            @t_2("interhour") int interhour,
            @t_2("lon") String lon,
            @t_2("lat") String lat);

    /**
     * funname and funversion are fixed in the path. listCount is an int query value.
     */
    @ApiDescription("天气实况-图片信息|getLiveImageInfo")
    @f_2("11410004/Services?funname=weather/zdz/image/GetDataListByTypeCode&funversion=3")
    Observable<SimpleResponse> getLiveImageInfo(
            @t_2("typeCode") String typeCode,
            @t_2("listCount") int listCount);
}

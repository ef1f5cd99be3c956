/*
 * Declares Retrofit GET endpoints for live weather data, each returning an RxJava Observable and
 * labelled by ApiDescription with a description and its method name. Endpoints with a fixed path
 * take typed query parameters, while each @GET() method takes its whole request address through
 * @Url, so the caller builds path and query. Statistics calls decode into BaseResponse wrapping a
 * specific bean, while ranking and list calls return an untyped SimpleResponse for the caller to
 * parse.
 */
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

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LiveWeatherApi {

    @ApiDescription("天气实况-站点列表|getStationInfo")
    @GET("11410005/weather/zdz/baseinfo/GetStationInfoByCollectionCode_v1")
    Observable<SimpleResponse> getStationInfo(
            @Query("element") String element,
            @Query("collectionCode") String collectionCode);

    @ApiDescription("天气实况-单站点通用详细|getLiveSingleTrend")
    @GET("11410005/weather/zdz/zdz/complex/GetDataListByStationCodesAndWeatherKeysAndTimeRanges_v3?isNeedStationInfo=true&blackType=1")
    Observable<SimpleResponse> getLiveSingleTrend(
            @Query("dataRate") String dataRate,
            @Query("stationCodes") String stationCodes,
            @Query("weatherKeys") String weatherKeys,
            @Query("beginTime") String beginTime,
            @Query("endTime") String endTime);

    @ApiDescription("天气实况-气温站点统计|getLiveTempStat")
    @GET()
    Observable<BaseResponse<LiveTempStat>> getLiveTempStat(
            @Url String param);

    /**
     * The ranking stays an untyped SimpleResponse, unlike the matching statistics call, which
     * decodes into BaseResponse of LiveTempStat.
     */
    @ApiDescription("天气实况-气温站点排行|getLiveTempRank")
    @GET()
    Observable<SimpleResponse> getLiveTempRank(
            @Url String param);

    @ApiDescription("天气实况-气压站点统计|getLiveAirPressureStat")
    @GET()
    Observable<BaseResponse<LiveAirPressureStat>> getLiveAirPressureStat(
            @Url String param);

    @ApiDescription("天气实况-气压站点排行|getLiveAirPressureRank")
    @GET()
    Observable<SimpleResponse> getLiveAirPressureRank(
            @Url String param);

    @ApiDescription("天气实况-单站点雨量详细|getLiveSingleStationRainTrend")
    @GET()
    Observable<BaseResponse<LiveRainTrend>> getLiveSingleStationRainTrend(
            @Url String param);

    @ApiDescription("天气实况-雷电信息|getLiveThunderInfo")
    @GET()
    Observable<BaseResponse<LiveThunder>> getLiveThunderInfo(
            @Url String param);

    @ApiDescription("天气实况-湿度站点统计|getLiveHumidityStat")
    @GET()
    Observable<BaseResponse<LiveHumidityStat>> getLiveHumidityStat(
            @Url String param);

    @ApiDescription("天气实况-湿度站点排行|getLiveHumidityRank")
    @GET()
    Observable<SimpleResponse> getLiveHumidityRank(
            @Url String param);

    @ApiDescription("天气实况-雨量站点统计|getLiveRainStat")
    @GET()
    Observable<BaseResponse<LiveRainStat>> getLiveRainStat(
            @Url String param);

    @ApiDescription("天气实况-雨量站点排行|getLiveRainRank")
    @GET()
    Observable<SimpleResponse> getLiveRainRank(
            @Url String param);

    @ApiDescription("天气实况-风站点统计|getLiveWindStat")
    @GET()
    Observable<BaseResponse<LiveWindStat>> getLiveWindStat(
            @Url String param);

    @ApiDescription("天气实况-风站点排行|getLiveWindRank")
    @GET()
    Observable<SimpleResponse> getLiveWindRank(
            @Url String param);
    @ApiDescription("天气实况-能见度站点统计|getLiveVisStat")
    @GET()
    Observable<BaseResponse<LiveVisStat>> getLiveVisStat(
            @Url String param);

    @ApiDescription("天气实况-能见度站点排行|getLiveVisRank")
    @GET()
    Observable<SimpleResponse> getLiveVisRank(
            @Url String param);

    @ApiDescription("天气实况-农田-风站点排行|getFarmWindRank")
    @GET()
    Observable<SimpleResponse> getFarmWindRank(
            @Url String param);

    @ApiDescription("天气实况-农田-雨量站点排行|getFarmRainRank")
    @GET()
    Observable<SimpleResponse> getFarmRainRank(
            @Url String param);

    @ApiDescription("天气实况-农田-湿度站点排行|getFarmHumidityRank")
    @GET()
    Observable<SimpleResponse> getFarmHumidityRank(
            @Url String param);

    @ApiDescription("天气实况-农田-气温站点排行|getFarmTempRank")
    @GET()
    Observable<SimpleResponse> getFarmTempRank(
            @Url String param);

    @ApiDescription("天气实况-农田-地温站点排行|getFarmGroundTempRank")
    @GET()
    Observable<SimpleResponse> getFarmGroundTempRank(
            @Url String param);

    /**
     * LiveDesc is decoded directly rather than through a wrapper, and all six filters, including
     * threshold and minutes, are sent as strings.
     */
    @ApiDescription("天气实况-描述文本|getLiveDesc")
    @GET("11410005/weather/zdz/zdz/rain/GetRainDescByCollectionAndThresholdAndMinutesAndQueryTime_v2")
    Observable<LiveDesc> getLiveDesc(
            @Query("area") String area,
            @Query("collectionCode") String collectionCode,
            @Query("dataRate") String dataRate,
            @Query("threshold") String threshold,
            @Query("queryTime") String queryTime,
            @Query("minutes") String minutes);

    /**
     * The query values are appended after the fixed modelCode parameter in the path; interhour is
     * written as decimal text, e.g. 3 becomes interhour=3, and the body decodes straight into a
     * list of HourAnyPoint.
     */
    @ApiDescription("天气实况-逐小时预报|getHourAnyPoint")
    @GET("11410005/weather/nwp/stream/GetJxhMontageByTypeCodeAndTimeRangeAndTimesessionAndLocation_v2?modelCode=")
    Observable<List<HourAnyPoint>> getHourAnyPoint(
            @Query("typeCode") String typeCode,
            @Query("beginTime") String beginTime,
            @Query("endTime") String endTime,
            @Query("interhour") int interhour,
            @Query("lon") String lon,
            @Query("lat") String lat);

    /**
     * This endpoint uses a different service prefix with funname and funversion fixed in the path;
     * typeCode and the integer listCount are appended, e.g. listCount 10 adds listCount=10.
     */
    @ApiDescription("天气实况-图片信息|getLiveImageInfo")
    @GET("11410004/Services?funname=weather/zdz/image/GetDataListByTypeCode&funversion=3")
    Observable<SimpleResponse> getLiveImageInfo(
            @Query("typeCode") String typeCode,
            @Query("listCount") int listCount);
}

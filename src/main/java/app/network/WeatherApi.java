package app.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import cn.com.cynovo.common_base.bean.AppUpdate;
import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.common_base.bean.HourWeatherBean;
import cn.com.cynovo.common_base.bean.LonLatInfo;
import cn.com.cynovo.common_base.bean.MaterialInfo;
import cn.com.cynovo.common_base.bean.OwnReGeo;
import cn.com.cynovo.common_base.bean.RestfulPostBean;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.common_base.bean.StationInfo;
import cn.com.cynovo.common_base.bean.WS2PostBean;
import cn.com.cynovo.common_base.bean.WeekWeatherData;
import cn.com.cynovo.common_base.http.Retry;
import cn.com.cynovo.common_base.http.ApiDescription;
import cn.com.cynovo.qinghaimeteor.bean.AMapQueryLoc;
import cn.com.cynovo.qinghaimeteor.bean.BaiduQueryLoc;
import cn.com.cynovo.qinghaimeteor.bean.BaseResponse1;
import cn.com.cynovo.qinghaimeteor.bean.BaseResponse2;
import cn.com.cynovo.qinghaimeteor.bean.BaseResponse3;
import cn.com.cynovo.qinghaimeteor.bean.LiveThunder;
import cn.com.cynovo.qinghaimeteor.bean.LoginResponse;
import cn.com.cynovo.qinghaimeteor.bean.PastCloudEntity;
import cn.com.cynovo.qinghaimeteor.bean.RsaPublicKey;
import cn.com.cynovo.qinghaimeteor.bean.TencentQueryLoc;
import cn.com.cynovo.qinghaimeteor.bean.UserLogin;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.extreme.NotTodayExtreme;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.extreme.TodayExtreme;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.extreme.Top10Extreme;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.fcstweather.FcstAnywhere;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.impending.HazardWeatherEntity;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.impending.ThunderWeatherEntity;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.impending.TwoHourForecastValue;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.radar.PastRadar;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixArea;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixData;
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureCommon;
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureNews;
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureRecomPager;
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity;
import cn.com.cynovo.qinghaimeteor.bean.main.Aqi;
import cn.com.cynovo.qinghaimeteor.bean.main.CurrentWeather;
import cn.com.cynovo.qinghaimeteor.bean.main.HourAnyPoint;
import cn.com.cynovo.qinghaimeteor.bean.main.ImpendingReport;
import cn.com.cynovo.qinghaimeteor.bean.main.Index;
import cn.com.cynovo.qinghaimeteor.bean.main.LiveReport;
import cn.com.cynovo.qinghaimeteor.bean.main.MainTodayExtreme;
import cn.com.cynovo.qinghaimeteor.bean.main.NotifyInfo;
import cn.com.cynovo.qinghaimeteor.bean.main.SolarTerm;
import cn.com.cynovo.qinghaimeteor.bean.main.SunRiseAndSet;
import cn.com.cynovo.qinghaimeteor.bean.main.Warn;
import cn.com.cynovo.qinghaimeteor.bean.main.WeekAnyPoint;
import cn.com.cynovo.qinghaimeteor.bean.push.PushTags;
import cn.com.cynovo.qinghaimeteor.bean.traffic.SpeckleInfo;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.CurrTyphoonEntity;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.ForecastTyphoonDetailEntity;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonDetailEntity;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonHappenedYears;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonHistoryEntity;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.WindEntity;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.WindFieldPathEntity;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.WindPredictTimeEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 默认采用rxjava响应式编程
 */
public interface WeatherApi {

    /**
     * App版本更新查询
     */
    @Retry(5)
    @ApiDescription("App\u7248\u672c\u66f4\u65b0|checkAppUpdate")
    @GET
    Observable<BaseResponse<AppUpdate>> checkAppUpdate(@Url String wrapCondition);

    /**
     * 根据文件地址下载
     */
    @GET
    Observable<ResponseBody> downLoadPic(@Url String url);

    /**
     * 天气实况-风站点排行
     */
    @ApiDescription("\u5929\u6c14\u5b9e\u51b5-\u98ce\u7ad9\u70b9\u6392\u884c|getLiveWindRank")
    @GET
    Observable<SimpleResponse> getLiveWindRank(@Url String wrapCondition);

    /**
     * 天气实况-能见度站点排行
     */
    @ApiDescription("\u5929\u6c14\u5b9e\u51b5-\u80fd\u89c1\u5ea6\u7ad9\u70b9\u6392\u884c|getLiveVisRank")
    @GET
    Observable<SimpleResponse> getLiveVisRank(@Url String wrapCondition);

    /**
     * 天气实况-站点列表
     */
    @ApiDescription("\u5929\u6c14\u5b9e\u51b5-\u7ad9\u70b9\u5217\u8868|getStationInfo")
    @GET
    Observable<BaseResponse<StationInfo>> getStationInfo(@Url String wrapCondition);

    /**
     * 获取指数信息
     */
    @GET("http://203.0.113.20:50001/Files/Weather/SWP/Static/Json/Index/1/{id}.json")
    Observable<BaseResponse<Index>> getIndexInfo(@Path("id") String url);

    /**
     * 获取逐小时预报信息
     */
    @GET("http://203.0.113.20:50001/Files/Weather/NWP/Static/Json/Fine168_onehour/1/{id}.json")
    Observable<BaseResponse<HourWeatherBean>> getHourWhetherInfo(@Path("id") String url);

    /**
     * 逐周预报
     */
    @GET("http://203.0.113.20:50001/Files/Weather/SWP/Static/Json/FINE_168/1/{id}.json")
    Observable<BaseResponse<WeekWeatherData>> getWeekWhetherInfo(@Path("id") String url);

    /**
     * 获取验证码
     */
    @ApiDescription("\u83b7\u53d6\u9a8c\u8bc1\u7801|getVerifyCode")
    @Headers({"Content-Type: application/json"})
    @POST("http://203.0.113.20:50001/project/managesystem/SendSMS_v2?calltype=json")
    Observable<BaseResponse3<Object>> getVerifyCode(@Body RestfulPostBean param);

    /**
     * 验证码登录
     */
    @ApiDescription("\u9a8c\u8bc1\u7801\u767b\u5f55|verifyLogin")
    @Headers({"Content-Type: application/json"})
    @POST("http://203.0.113.20:50001/11410005/project/managesystem/SMSLogin_v2?calltype=json")
    Observable<LoginResponse> verifyLogin(@Body RestfulPostBean param);

    /**
     * 密码登录
     */
    @ApiDescription("\u5bc6\u7801\u767b\u5f55|pwdLogin")
    @Headers({"Content-Type: application/json"})
    @POST("http://203.0.113.20:50001/11410005/project/managesystem/UserLogin_v1?calltype=json")
    Observable<LoginResponse> pwdLogin(@Body RestfulPostBean param);

    /**
     * 一键登录
     */
    @ApiDescription("\u4e00\u952e\u767b\u5f55|onekeyLogin")
    @Headers({"Content-Type: application/json"})
    @POST("http://203.0.113.20:50001/11410005/project/managesystem/OneKeyLogin_v1?calltype=json")
    Observable<LoginResponse> onekeyLogin(@Body RestfulPostBean param);

    /**
     * token登录
     */
    @ApiDescription("token\u767b\u5f55|checkTokenValidity")
    @Headers({"Content-Type: application/json"})
    @POST("http://203.0.113.20:50001/11410005/project/managesystem/TokenGetPermission_v1?calltype=json")
    Observable<LoginResponse> checkTokenValidity(@Body RestfulPostBean param);

    /**
     * 注销账户
     */
    @ApiDescription("\u6ce8\u9500\u8d26\u6237|unregisterAccount")
    @GET("http://203.0.113.20:50001/11410005/project/managesystem/LogOutUser_v1?calltype=json")
    Observable<BaseResponse3<Object>> unregisterAccount(@Query("userToken") String token);

    /**
     * 修改用户信息
     */
    @ApiDescription("\u4fee\u6539\u7528\u6237\u4fe1\u606f|modifyUserInfo")
    @POST("http://203.0.113.20:50001/11410005/project/managesystem/EditUser_v1?calltype=json")
    Observable<LoginResponse> modifyUserInfo(@Body RestfulPostBean param);

    /**
     * 重置模块排序
     *
     * @param token    token
     * @param moduleId 模块id
     */
    @ApiDescription("\u91cd\u7f6e\u6a21\u5757\u6392\u5e8f|resetFunctionOrder")
    @GET("http://203.0.113.20:50001/11410005/project/managesystem/ResetAppSortConfig_v1?calltype=json")
    Observable<LoginResponse> resetFunctionOrder(@Query("userToken") String token, @Query("moduleId") String moduleId);

    /**
     * 用户登录
     */
    @ApiDescription("\u7528\u6237\u767b\u5f55|userLogin")
    @Headers({"Content-Type: application/json"})
    @POST("http://203.0.113.20:50001/11410005/Project/WorkInstruction?calltype=5")
    Observable<BaseResponse2<UserLogin>> userLogin(@Body RestfulPostBean param);

    /**
     * 天气反馈信息上传
     */
    @ApiDescription("\u5929\u6c14\u53cd\u9988|weatherUpload")
    @POST("http://203.0.113.20:50001/Project/WorkInstruction?calltype=4&returntype=5&user=demo_user&password=PASSWORD_PLACEHOLDER")
    Observable<ResponseBody> weatherUpload(@Body RequestBody param);

    /**
     * 获取公钥
     */
    @ApiDescription("\u83b7\u53d6\u516c\u94a5|getRsaPublicKey")
    @Headers({"Content-Type: application/json"})
    @POST("http://203.0.113.20:50001/11410005/project/managesystem/GetPublicKey_v1?calltype=json")
    Observable<BaseResponse3<RsaPublicKey>> getRsaPublicKey(@Body RestfulPostBean param);

    /**
     * 首页
     * <p>
     * 标记预警推送状态为已查看
     */
    @ApiDescription("\u9996\u9875-\u6807\u8bb0\u9884\u8b66\u63a8\u9001\u72b6\u6001\u4e3a\u5df2\u67e5\u770b|markWarnNotifyRead")
    @GET
    Observable<BaseResponse3<Object>> markWarnNotifyRead(@Url String wrapCondition);

    /**
     * 预报查询-通用色斑图
     *
     * @param typeCode       预报产品类型代码
     * @param predictionTime 预测时间
     * @param hour           预测时效
     */
    @ApiDescription("\u9884\u62a5\u67e5\u8be2-\u901a\u7528\u8272\u6591\u56fe|getFcstImageInfo")
    @GET("11410004/Services?funname=weather/nwp/image_lib/GetDataListByTypeCodeAndPreTime&funversion=2")
    Observable<SimpleResponse> getFcstImageInfo(@Query("typeCode") String typeCode, @Query("predictionTime") String predictionTime, @Query("hour") int hour);

    /**
     * 首页
     * <p>
     * 获取首页-实况速报信息
     */
    @ApiDescription("\u9996\u9875-\u5b9e\u51b5\u901f\u62a5|getLiveReport")
    @GET
    Observable<BaseResponse<LiveReport>> getLiveReport(@Url String wrapCondition);

    /**
     * 首页
     * <p>
     * 首页-今日历史极值
     */
    @ApiDescription("\u9996\u9875-\u4eca\u65e5\u5386\u53f2\u6781\u503c|getMainTodayExtreme")
    @GET
    Observable<BaseResponse<MainTodayExtreme>> getMainTodayExtreme(@Url String wrapCondition);

    /**
     * 首页
     * <p>
     * 首页-逐小时预报
     *
     * @param typeCode
     * @param beginTime
     * @param endTime
     */
    @ApiDescription("\u9996\u9875-\u9010\u5c0f\u65f6\u9884\u62a5|getHourAnyPoint")
    @GET("11410005/weather/nwp/stream/GetJxhMontageByTypeCodeAndTimeRangeAndTimesessionAndLocation_v2?modelCode=")
    Observable<List<HourAnyPoint>> getHourAnyPoint(@Query("typeCode") String typeCode, @Query("beginTime") String beginTime, @Query("endTime") String endTime, @Query("interhour") int interhour, @Query("lon") String lon, @Query("lat") String lat);

    /**
     * 首页
     * <p>
     * 首页-十日预报
     */
    @ApiDescription("\u9996\u9875-\u5341\u65e5\u9884\u62a5|getWeekAnyPoint")
    @GET("11410005/weather/nwp/stream/GetJxhMontageByTypeCodeAndTimeRangeAndTimesessionAndLocation_v2?modelCode=")
    Observable<List<WeekAnyPoint>> getWeekAnyPoint(@Query("typeCode") String typeCode, @Query("beginTime") String beginTime, @Query("endTime") String endTime, @Query("interhour") int interhour, @Query("lon") String lon, @Query("lat") String lat);

    /**
     * 首页
     * <p>
     * 首页-短临预报
     */
    @ApiDescription("\u9996\u9875-\u77ed\u4e34\u9884\u62a5|getImpendingReport")
    @GET
    Observable<BaseResponse<ImpendingReport>> getImpendingReport(@Url String wrapCondition);

    /**
     * 操作采集
     */
    @ApiDescription("\u64cd\u4f5c\u91c7\u96c6|statsAction")
    @POST("http://203.0.113.20:50001/project/managesystem/AddWebLog_v4?calltype=json")
    Observable<BaseResponse3> statsAction(@Body RestfulPostBean param);

    /**
     * 模块配置
     */
    @ApiDescription("\u6a21\u5757\u914d\u7f6e|uploadChoseModuleTags")
    @Headers({"Content-Type: application/json"})
    @POST("11410005/project/managesystem/SaveShowModule_v1?calltype=json")
    Observable<BaseResponse3> uploadChoseModuleTags(@Body RestfulPostBean param);

    /**
     * 获取空气质量信息
     */
    @GET("http://203.0.113.20:50001/Files/Weather/ZDZ/Static/Json/AQI/1/aqi_current_index/{locationName}.json")
    Observable<BaseResponse<Aqi>> getAqiInfo(@Path("locationName") String url);

    /**
     * 通用特色文章
     */
    @ApiDescription("\u901a\u7528\u7279\u8272\u6587\u7ae0\u63a5\u53e3|featureCommonBanner")
    @GET
    Observable<BaseResponse2<FeatureCommon>> featureCommonBanner(@Url String wrapCondition);

    /**
     * 特色-综合资讯列表
     */
    @ApiDescription("\u7279\u8272-\u7efc\u5408\u8d44\u8baf\u5217\u8868|featureNewsList")
    @GET
    Observable<BaseResponse2<FeatureNews>> featureNewsList(@Url String wrapCondition);

    /**
     * 特色-通用旅游推荐列表
     */
    @ApiDescription("\u7279\u8272-\u901a\u7528\u65c5\u6e38\u63a8\u8350\u5217\u8868|featureRecommendList")
    @GET
    Observable<BaseResponse2<FeatureRecomPager>> featureRecommendList(@Url String wrapCondition);

    /**
     * 云图
     */
    @ApiDescription("\u4e91\u56fe|getCloudInfo")
    @GET("11410005/weather/sat/GetDataListByTypeCodeAndTimeRange_v9")
    Observable<BaseResponse3<SimpleResponse>> getCloudInfo(@Query("typeCode") String typeCode, @Query("listCount") int listCount, @Query("beginTime") String beginTime, @Query("endTime") String endTime, @Query("pageCount") int pageCount, @Query("pageIndex") int pageIndex);

    /**
     * 天气实况-雨量站点排行
     */
    @ApiDescription("\u5929\u6c14\u5b9e\u51b5-\u96e8\u91cf\u7ad9\u70b9\u6392\u884c|getLiveRainRank")
    @GET
    Observable<SimpleResponse> getLiveRainRank(@Url String wrapCondition);

    /**
     * 通用省内组合站未解除预警
     */
    @ApiDescription("\u901a\u7528\u7701\u5185\u7ec4\u5408\u7ad9\u672a\u89e3\u9664\u9884\u8b66|getCurrWarnList")
    @GET("11410005/weather/swp/newalmt/GetDataDetailByAreaCodesAndQueryTime_v6")
    @Headers({"Accept: application/x-hwcalltype4"})
    Observable<SimpleResponse> getCurrWarnList(@Query("areaCodes") String areaCodes, @Query("needValidHour") boolean needValidHour, @Query("areaLevel") String areaLevel, @Query("queryTime") String queryTime, @Query("pageCount") int pageCount, @Query("pageIndex") int pageIndex);

    /**
     * 实况多要素值
     */
    @ApiDescription("\u5b9e\u51b5\u591a\u8981\u7d20|getCurrentWeather")
    @GET("11410005/weather/zdz/zdz/complex/GetDataByStationCodesAndWeatherKeys_v3")
    @Headers({"Accept: application/x-hwcalltype4"})
    Observable<BaseResponse<CurrentWeather>> getCurrentWeather(@Query("dataRate") String dataRate, @Query("stationCodes") String stationCodes, @Query("weatherKeys") String weatherKeys, @Query("queryTime") String queryTime, @Query("isNeedStationInfo") boolean isNeedStationInfo, @Query("blackType") int blackType);

    /**
     * 最近站点获取
     */
    @ApiDescription("\u6700\u8fd1\u7ad9\u70b9\u83b7\u53d6|stationInfo")
    @GET("11410005/weather/zdz/baseinfo/GetNearStationCodeByCollectionCode_v1")
    @Headers({"Accept: application/x-hwcalltype4"})
    Observable<BaseResponse<StationInfo>> stationInfo(@Query("lon") double lon, @Query("lat") double lat, @Query("collectionCode") String collectionCode, @Query("nearN") int nearN, @Query("nearVersion") String nearVersion);

    /**
     * 获取雷达回波
     */
    @ApiDescription("\u96f7\u8fbe\u56de\u6ce2|getRadar")
    @GET("11410004/Services?funname=weather/rad/file/GetDataListByTypeCodesAndCount&funversion=1")
    Observable<SimpleResponse> getRadar(@Query("typeCodes") String typeCodes, @Query("queryTime") String queryTime, @Query("listCount") int listCount);

    /**
     * 短临-雨量色斑图文本信息
     */
    @ApiDescription("\u77ed\u4e34-\u96e8\u91cf\u8272\u6591\u56fe\u6587\u672c\u4fe1\u606f,\u56fe\u7247\u5730\u5740\u4e3a:Files/Weather/ZDZ/Product/pythonPic/RS24H/I_PY_RS24H_APP.png|getSpeckleInfo")
    @GET
    Observable<SpeckleInfo> getSpeckleInfo(@Url String wrapCondition);

    /**
     * 短临-云图
     */
    @ApiDescription("\u77ed\u4e34-\u4e91\u56fe|getPastCloud")
    @GET
    Observable<BaseResponse<RadarEntity>> getPastCloud(@Url String wrapCondition);

    /**
     * 短临-雷达图
     */
    @ApiDescription("\u77ed\u4e34-\u96f7\u8fbe\u56fe|getPastAndForecastRadar")
    @GET
    Observable<BaseResponse<RadarEntity>> getPastAndForecastRadar(@Url String wrapCondition);

    /**
     * 实况-雷电信息
     */
    @ApiDescription("\u5929\u6c14\u5b9e\u51b5-\u96f7\u7535\u4fe1\u606f|getLiveThunderInfo")
    @GET
    Observable<BaseResponse<LiveThunder>> getLiveThunderInfo(@Url String wrapCondition);

    /**
     * 逐小时实况
     */
    @ApiDescription("\u9010\u5c0f\u65f6\u5b9e\u51b5|getPastHourList")
    @GET("11410005/weather/zdz/zdz/complex/GetDataListByStationCodesAndWeatherKeysAndTimeRanges_v3")
    Observable<SimpleResponse> getPastHourList(@Query("dataRate") String dataRate, @Query("stationCodes") String stationCodes, @Query("weatherKeys") String weatherKeys, @Query("beginTime") String beginTime, @Query("endTime") String endTime, @Query("isNeedStationInfo") boolean isNeedStationInfo, @Query("blackType") int blackType);

    /**
     * 极值-今日极值
     */
    @ApiDescription("\u6781\u503c-\u4eca\u65e5\u6781\u503c|getTodayExtreme")
    @GET
    Observable<BaseResponse<TodayExtreme>> getTodayExtreme(@Url String wrapCondition);

    /**
     * 极值-非今日极值
     */
    @ApiDescription("\u6781\u503c-\u975e\u4eca\u65e5\u6781\u503c|getNotTodayExtreme")
    @GET
    Observable<BaseResponse<NotTodayExtreme>> getNotTodayExtreme(@Url String wrapCondition);

    /**
     * 极值-极值TOP10
     */
    @ApiDescription("\u6781\u503c-TOP10|getTop10Extreme")
    @GET
    Observable<BaseResponse<Top10Extreme>> getTop10Extreme(@Url String wrapCondition);

    /**
     * 极值-历史极值
     */
    @ApiDescription("\u6781\u503c-\u975e\u4eca\u65e5\u6781\u503c|getHistoryExtreme")
    @GET
    Observable<BaseResponse<TodayExtreme>> getHistoryExtreme(@Url String wrapCondition);

    /**
     * 短临-危险天气
     */
    @ApiDescription("\u77ed\u4e34-\u5371\u9669\u5929\u6c14|getDangerWeather")
    @GET
    Observable<BaseResponse<HazardWeatherEntity>> getDangerWeather(@Url String wrapCondition);

    /**
     * 短临-两小时预报图+文字描述
     */
    @ApiDescription("\u77ed\u4e34-\u4e24\u5c0f\u65f6\u9884\u62a5\u56fe+\u6587\u5b57\u63cf\u8ff0|getImpendingInfo")
    @GET
    Observable<ResponseBody> getImpendingInfo(@Url String wrapCondition);

    /**
     * 短临-两小时降水预报值
     */
    @GET
    Observable<BaseResponse<TwoHourForecastValue>> twoHourRainForecastValue(@Url String wrapCondition);

    /**
     * 短临-雷暴天气
     */
    @GET
    Observable<BaseResponse<ThunderWeatherEntity>> getThunderWeather(@Url String wrapCondition);

    /**
     * 台风-当前台风
     */
    @ApiDescription("\u53f0\u98ce-\u5f53\u524d\u53f0\u98ce|getCurrTyphoonList")
    @GET
    Observable<BaseResponse<CurrTyphoonEntity>> getCurrTyphoonList(@Url String wrapCondition);

    /**
     * 台风-当前台风路径
     */
    @ApiDescription("\u53f0\u98ce-\u5f53\u524d\u53f0\u98ce\u8def\u5f84|getPastTyphoonDetailByCode")
    @GET
    Observable<BaseResponse<TyphoonDetailEntity>> getPastTyphoonDetailByCode(@Url String wrapCondition);

    /**
     * 台风-台风预测路径
     */
    @ApiDescription("\u53f0\u98ce-\u53f0\u98ce\u9884\u6d4b\u8def\u5f84|getFcstTyphoonDetail")
    @GET
    Observable<BaseResponse<ForecastTyphoonDetailEntity>> getFcstTyphoonDetail(@Url String wrapCondition);

    /**
     * 台风-历史年份台风列表
     */
    @ApiDescription("\u53f0\u98ce-\u5386\u53f2\u5e74\u4efd\u5217\u8868|getTyphoonYearList")
    @GET
    Observable<BaseResponse<TyphoonHappenedYears>> getTyphoonYearList(@Url String wrapCondition);

    /**
     * 台风-历史某个年份台风列表
     */
    @ApiDescription("\u53f0\u98ce-\u5386\u53f2\u67d0\u4e2a\u5e74\u4efd\u53f0\u98ce\u5217\u8868|getTyphoonHistoryList")
    @GET
    Observable<BaseResponse<TyphoonHistoryEntity>> getTyphoonHistoryList(@Url String wrapCondition);

    /**
     * 台风-云图
     */
    @ApiDescription("\u53f0\u98ce-\u4e91\u56fe|getPastTenHourCloud")
    @GET
    Observable<BaseResponse<PastCloudEntity>> getPastTenHourCloud(@Url String wrapCondition);

    /**
     * 台风-风场数据
     */
    @ApiDescription("\u53f0\u98ce-\u98ce\u573a\u6570\u636e|getWindFieldData")
    @GET
    Observable<WindEntity> getWindFieldData(@Url String wrapCondition);

    /**
     * 台风-风场数据文件地址
     */
    @ApiDescription("\u53f0\u98ce-\u98ce\u573a\u6570\u636e\u6587\u4ef6\u5730\u5740|getWindFieldJsonPath")
    @GET
    Observable<BaseResponse<WindFieldPathEntity>> getWindFieldJsonPath(@Url String wrapCondition);

    /**
     * 台风-风场起报时间
     */
    @ApiDescription("\u53f0\u98ce-\u98ce\u573a\u8d77\u62a5\u65f6\u95f4|getWindFieldPredictTime")
    @GET
    Observable<BaseResponse<WindPredictTimeEntity>> getWindFieldPredictTime(@Url String wrapCondition);

    /**
     * 通用历史预警
     */
    @ApiDescription("\u901a\u7528\u5386\u53f2\u9884\u8b66|getWarnHistoryList")
    @GET
    Observable<BaseResponse<Warn>> getWarnHistoryList(@Url String condition);

    /**
     * 获取单个站点预警信息
     */
    @ApiDescription("\u901a\u7528\u5355\u7ad9\u70b9\u672a\u89e3\u9664\u9884\u8b66|getStationCurrWarnList")
    @GET
    Observable<BaseResponse<Warn>> getStationCurrWarnList(@Url String condition);

    /**
     * 全国预警查询
     */
    @ApiDescription("\u5168\u56fd\u672a\u89e3\u9664\u9884\u8b66|getNationwideWarnList")
    @GET
    Observable<BaseResponse<Warn>> getNationwideWarnList(@Url String condition);


    /**
     * 专报
     */
    @ApiDescription("\u901a\u7528\u4e13\u62a5\u5217\u8868\u6570\u636e|getMaterialInfo")
    @GET("11410004/Services?funname=weather/swp/word/GetDataListByTypeCodeAndTimeRange&funversion=1")
    Observable<BaseResponse1<MaterialInfo>> getMaterialInfo(@Query("typeCode") String typeCode, @Query("beginTime") String beginTime, @Query("endTime") String endTime,
                                                            @Query("pageCount") int pageCount, @Query("pageIndex") int pageIndex);

    /**
     * 预报查询-起报时间
     */
    @ApiDescription("\u9884\u62a5\u67e5\u8be2-\u8d77\u62a5\u65f6\u95f4|getFcstPredictTime")
    @GET("11410004/Services?funname=weather/nwp/image_lib/GetTimeListByTypeCodeAndCount&funversion=1")
    Observable<SimpleResponse> getFcstPredictTime(@Query("typeCode") String typeCode, @Query("listCount") int listCount);

    /**
     * 预报查询-区间排行
     */
    @ApiDescription("\u9884\u62a5\u67e5\u8be2-\u96f7\u66b4\u4fe1\u606f|getLiveThunderInfo")
    @GET
    Observable<List<FcstAnywhere>> getFcstIntervalRank(@Url String wrapCondition);

    /**
     * 首页-起报时间
     */
    @ApiDescription("\u9996\u9875-\u8d77\u62a5\u65f6\u95f4|getAnyPointProductTime")
    @GET
    Observable<ResponseBody> getAnyPointProductTime(@Url String wrapCondition);

    /**
     * 推送设置-获取标签
     */
    @ApiDescription("\u63a8\u9001\u8bbe\u7f6e-\u83b7\u53d6\u6807\u7b7e|getPushTags")
    @GET
    Observable<BaseResponse3<PushTags>> getPushTags(@Url String wrapCondition);

    /**
     * 推送设置-标签上传
     */
    @ApiDescription("\u63a8\u9001\u8bbe\u7f6e-\u6807\u7b7e\u4e0a\u4f20|uploadPushTags")
    @Headers({"Content-Type: application/json"})
    @POST("http://203.0.113.20:50001/Weather/SWP?calltype=5&user=demo_user&password=PASSWORD_PLACEHOLDER")
    Observable<BaseResponse3> uploadPushTags(@Body WS2PostBean condition);

    /**
     * 首页-预警推送内容
     */
    @ApiDescription("\u9996\u9875-\u9884\u8b66\u63a8\u9001\u5185\u5bb9|notifyInfo")
    @GET
    Observable<NotifyInfo> notifyInfo(@Url String wrapCondition);

    /**
     * 首页-预警推送内容（测试）
     */
    @Headers({"Content-Type: application/json"})
    @POST("http://203.0.113.20:50001/Weather/SWP?calltype=5&returntype=4&user=demo_user&password=PASSWORD_PLACEHOLDER")
    Observable<ResponseBody> notifyInfoTest(@Body RequestBody param);

    /**
     * X波段雷达-产品选项列表
     */
    @ApiDescription("X\u6ce2\u6bb5\u96f7\u8fbe-\u4ea7\u54c1\u9009\u9879\u5217\u8868|getAlnoTixInfo")
    @GET
    Observable<BaseResponse3<AlnoTixData>> getAlnoTixInfo(@Url String wrapCondition);

    /**
     * X波段雷达-地域选项列表
     */
    @ApiDescription("X\u6ce2\u6bb5\u96f7\u8fbe-\u5730\u57df\u9009\u9879\u5217\u8868|getAlnoTixAreas")
    @GET
    Observable<BaseResponse3<AlnoTixArea>> getAlnoTixAreas(@Url String wrapCondition);

    /**
     * X波段雷达-雷达图
     */
    @ApiDescription("X\u6ce2\u6bb5\u96f7\u8fbe-\u96f7\u8fbe\u56fe|getAlnoTixImageInfo")
    @GET
    Observable<BaseResponse<PastRadar>> getAlnoTixImageInfo(@Url String wrapCondition);

    /**
     * 逆地理编码
     */
    @ApiDescription("\u9006\u5730\u7406\u7f16\u7801|getOwnLocInfoByLatLon")
    @GET
    Observable<BaseResponse3<OwnReGeo>> getOwnLocInfoByLatLon(@Url String wrapCondition);

    /**
     * 逆地理编码 百度
     */
    @ApiDescription("\u9006\u5730\u7406\u7f16\u7801|getBaiduLocInfoByLatLon")
    @GET
    Observable<BaiduQueryLoc> getBaiduLocInfoByLatLon(@Url String wrapCondition);

    /**
     * 逆地理编码 腾讯
     */
    @ApiDescription("\u9006\u5730\u7406\u7f16\u7801|getTencentLocInfoByLatLon")
    @GET
    Observable<TencentQueryLoc> getTencentLocInfoByLatLon(@Url String wrapCondition);

    /**
     * 逆地理编码 高德
     */
    @ApiDescription("\u9006\u5730\u7406\u7f16\u7801|getAMapLocInfoByLatLon")
    @GET
    Observable<AMapQueryLoc> getAMapLocInfoByLatLon(@Url String wrapCondition);

    /**
     * 根据IP获取经纬度
     */
    @ApiDescription("\u6839\u636eIP\u83b7\u53d6\u7ecf\u7eac\u5ea6|getLonLatInfo")
    @GET
    Observable<LonLatInfo> getLonLatInfo(@Url String wrapCondition);

    /**
     * 24节气信息
     */
    @ApiDescription("24\u8282\u6c14\u4fe1\u606f|solarInfo")
    @GET
    Observable<SolarTerm> solarInfo(@Url String wrapCondition);

    /**
     * 获取日出日落信息
     */
    @GET
    Observable<BaseResponse<SunRiseAndSet>> getSunRiseAndSetInfo(@Url String wrapCondition);

}

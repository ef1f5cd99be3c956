/*
 * Serves as the single app-wide access point for weather data, joining a network API and a local
 * store behind the WeatherApi and LocalSource interfaces it implements. One instance is created
 * lazily by getInstance or provide and kept in INSTANCE, and every later caller gets that same
 * object. Local reads and writes go straight to localSource with nothing added. Network calls
 * delegate to remoteApi, and all of them except weatherUpload and checkAppUpdate pass the
 * resulting Observable through withRetry, so a failure is retried under the RetryWithDelay policy
 * before it reaches the subscriber.
 */
package cn.com.cynovo.qinghaimeteor.data;

import network.LocalSource;
import app.network.TaggedDispatcher;
import app.network.WeatherApi;

import app.coroutine2.TimeFormatter;

import okhttp3.RequestBody;

import cn.com.cynovo.common_base.base.BaseModel;
import cn.com.cynovo.common_base.bean.RestfulPostBean;
import cn.com.cynovo.common_base.bean.WS2PostBean;
import cn.com.cynovo.common_base.http.HttpConfig;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import app.misc.RetryWithDelay;

public class MainRepository extends BaseModel implements WeatherApi, LocalSource {

    /**
     * Holds the one shared repository; volatile, so a thread that sees it non-null in the unlocked
     * check of getInstance also sees a fully constructed object.
     */
    public static volatile MainRepository INSTANCE = null;

    /**
     * Source of the Observable returned by each network method; final and set once in the
     * constructor.
     */
    public final WeatherApi remoteApi;//网络资源
    /**
     * Receives each LocationSearch and LocationPrev call unchanged; this class neither caches nor
     * filters what it returns.
     */
    public final LocalSource localSource;

    /**
     * Creates the repository on first use with double-checked locking. The unlocked null check
     * lets later calls skip the lock, and the second check inside the lock stops two threads that
     * both saw null from building two instances. Once INSTANCE is set, the arguments of any later
     * call are ignored and the first instance is returned.
     */
    public static MainRepository getInstance(WeatherApi remoteApi, TaggedDispatcher localSource) {
        if (INSTANCE == null) {
            synchronized (MainRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MainRepository(remoteApi, localSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The app's repository: the server API over {@link HttpConfig}'s client, and the Room store.
     */
    public static MainRepository provide() {
        // Checking first avoids calling HttpConfig.weatherApi() and building a TaggedDispatcher
        // when an instance already exists. If two threads race here, both may build them, but
        // getInstance keeps only the first repository.
        if (INSTANCE == null) {
            getInstance(HttpConfig.weatherApi(), new TaggedDispatcher());
        }
        return INSTANCE;
    }

    /**
     * Objects built directly with this public constructor are not stored in INSTANCE, so
     * getInstance and provide never return them.
     */
    public MainRepository(WeatherApi remoteApi, TaggedDispatcher localSource) {
        this.remoteApi = remoteApi;
        this.localSource = localSource;
    }

    // 支持重试
    public static Observable withRetry(Observable source) {
        // Each wrapped request gets its own RetryWithDelay instance. A retry resubscribes to the
        // same source, so a cold Observable repeats its work on each attempt, and an error the
        // retry handler lets through reaches the subscriber as usual.
        return source.retryWhen(new RetryWithDelay());
    }

    @Override
    public final Flowable loadLocationSearches() {
        // The store's Flowable is returned as is. No retry and no subscribeOn is added here, so
        // the caller chooses the schedulers.
        return localSource.loadLocationSearches();
    }

    @Override
    public final Flowable loadLocationPrevs() {
        return localSource.loadLocationPrevs();
    }

    @Override
    public final void insertLocationSearch(LocationSearch locationSearch) {
        // The write runs on the caller's thread as far as this class is concerned; any threading
        // belongs to localSource.
        localSource.insertLocationSearch(locationSearch);
    }

    @Override
    public final void deleteLocationSearch(String username) {
        // The username is handed on unchanged, and localSource decides which rows it removes.
        localSource.deleteLocationSearch(username);
    }

    @Override
    public final void insertLocationPrev(LocationPrev locationPrev) {
        localSource.insertLocationPrev(locationPrev);
    }

    @Override
    public final void deleteLocationPrev(String username) {
        localSource.deleteLocationPrev(username);
    }

    @Override
    public final Observable getAnyPointProductTime(String url) {
        // Like the remote methods below, this wraps remoteApi's Observable once with withRetry. A
        // retry resubscribes to that Observable and does not call remoteApi.getAnyPointProductTime
        // again.
        return withRetry(remoteApi.getAnyPointProductTime(url));
    }

    @Override
    public final Observable featureNewsList(String url) {
        return withRetry(remoteApi.featureNewsList(url));
    }

    @Override
    public final Observable getImpendingInfo(String url) {
        return withRetry(remoteApi.getImpendingInfo(url));
    }

    @Override
    public final Observable getFcstIntervalRank(String url) {
        return withRetry(remoteApi.getFcstIntervalRank(url));
    }

    @Override
    public final Observable getMaterialInfo(String url,
                                            String siteCode, String materialCode,
                                            int predictId,
                                            int forcastPeriod) {
        // The five arguments go to remoteApi in the order they arrive. predictId and forcastPeriod
        // are both int, so swapping them would still compile.
        return withRetry(remoteApi.getMaterialInfo(url, siteCode, materialCode, predictId, forcastPeriod));
    }

    @Override
    public final Observable getHistoryExtreme(String url) {
        return withRetry(remoteApi.getHistoryExtreme(url));
    }

    @Override
    public final Observable getSpeckleInfo(String url) {
        return withRetry(remoteApi.getSpeckleInfo(url));
    }

    @Override
    public final Observable getThunderWeather(String url) {
        return withRetry(remoteApi.getThunderWeather(url));
    }

    @Override
    public final Observable getFcstTyphoonDetail(String url) {
        return withRetry(remoteApi.getFcstTyphoonDetail(url));
    }

    @Override
    public final Observable getHourWhetherInfo(String url) {
        return withRetry(remoteApi.getHourWhetherInfo(url));
    }

    @Override
    public final Observable getCloudInfo(String time, int trunAcross, String facStartTime, String facEndTime, int length, int width) {
        // trunAcross, length and width are ints, and time, facStartTime and facEndTime are
        // Strings. Swapping two arguments within either group compiles without error, so keep this
        // order aligned with WeatherApi.
        return withRetry(remoteApi.getCloudInfo(time, trunAcross, facStartTime, facEndTime, length, width));
    }

    @Override
    public final Observable getAqiInfo(String url) {
        return withRetry(remoteApi.getAqiInfo(url));
    }

    @Override
    public final Observable getStationCurrWarnList(String url) {
        return withRetry(remoteApi.getStationCurrWarnList(url));
    }

    @Override
    public final Observable getPastHourList(String startTime, String endTime, String subjectID, String fileType, String version, boolean isSetIndex, int interval) {
        // Seven arguments, five of them Strings, are forwarded by position. Keep this order
        // aligned with the WeatherApi declaration whenever either one changes.
        return withRetry(remoteApi.getPastHourList(startTime, endTime, subjectID, fileType, version, isSetIndex, interval));
    }

    @Override
    public final Observable featureCommonBanner(String url) {
        return withRetry(remoteApi.featureCommonBanner(url));
    }

    @Override
    public final Observable verifyLogin(RestfulPostBean msgParam) {
        // The login Observable is built once from msgParam. Each retry resubscribes to it, so
        // whatever that Observable does on subscribe happens again for each attempt.
        return withRetry(remoteApi.verifyLogin(msgParam));
    }

    @Override
    public final Observable getHourAnyPoint(String url, String stationCode, String elementCode, int dataTypeLevel, String modeCode, String facStartTime) {
        return withRetry(remoteApi.getHourAnyPoint(url, stationCode, elementCode, dataTypeLevel, modeCode, facStartTime));
    }

    @Override
    public final Observable solarInfo(String time) {
        return withRetry(remoteApi.solarInfo(time));
    }

    @Override
    public final Observable getFcstImageInfo(String url, String code, int index) {
        return withRetry(remoteApi.getFcstImageInfo(url, code, index));
    }

    @Override
    public final Observable notifyInfo(String url) {
        return withRetry(remoteApi.notifyInfo(url));
    }

    @Override
    public final Observable getPushTags(String url) {
        return withRetry(remoteApi.getPushTags(url));
    }

    @Override
    public final Observable weatherUpload(RequestBody body) {
        // Not wrapped in withRetry, so the first error goes straight to the subscriber, and body
        // is handed on only once.
        return remoteApi.weatherUpload(body);
    }

    @Override
    public final Observable markWarnNotifyRead(String url) {
        return withRetry(remoteApi.markWarnNotifyRead(url));
    }

    @Override
    public final Observable getCurrentWeather(String url, String station, String area, String dateTime, boolean isOpenCloud, int levelOfData) {
        return withRetry(remoteApi.getCurrentWeather(url, station, area, dateTime, isOpenCloud, levelOfData));
    }

    @Override
    public final Observable getLonLatInfo(String url) {
        return withRetry(remoteApi.getLonLatInfo(url));
    }

    @Override
    public final Observable twoHourRainForecastValue(String url) {
        return withRetry(remoteApi.twoHourRainForecastValue(url));
    }

    @Override
    public final Observable getDangerWeather(String url) {
        return withRetry(remoteApi.getDangerWeather(url));
    }

    @Override
    public final Observable statsAction(RestfulPostBean msgParam) {
        return withRetry(remoteApi.statsAction(msgParam));
    }

    @Override
    public final Observable getTop10Extreme(String url) {
        return withRetry(remoteApi.getTop10Extreme(url));
    }

    @Override
    public final Observable getTodayExtreme(String url) {
        return withRetry(remoteApi.getTodayExtreme(url));
    }

    @Override
    public final Observable featureRecommendList(String url) {
        return withRetry(remoteApi.featureRecommendList(url));
    }

    @Override
    public final Observable getMainTodayExtreme(String url) {
        return withRetry(remoteApi.getMainTodayExtreme(url));
    }

    @Override
    public final Observable unregisterAccount(String url) {
        return withRetry(remoteApi.unregisterAccount(url));
    }

    @Override
    public final Observable notifyInfoTest(RequestBody body) {
        // Unlike weatherUpload, this RequestBody call is retried, so the Observable built from
        // body may be subscribed to more than once.
        return withRetry(remoteApi.notifyInfoTest(body));
    }

    @Override
    public final Observable getLiveRainRank(String url) {
        return withRetry(remoteApi.getLiveRainRank(url));
    }

    @Override
    public final Observable checkTokenValidity(RestfulPostBean msgParam) {
        return withRetry(remoteApi.checkTokenValidity(msgParam));
    }

    @Override
    public final Observable checkAppUpdate(String url) {
        // Returned without withRetry, with the address taken from TimeFormatter.getUpdateUrl(); an
        // error reaches the subscriber on the first failure.
        return remoteApi.checkAppUpdate(TimeFormatter.getUpdateUrl());
    }

    @Override
    public final Observable getNationwideWarnList(String url) {
        return withRetry(remoteApi.getNationwideWarnList(url));
    }

    @Override
    public final Observable getAlnoTixImageInfo(String url) {
        return withRetry(remoteApi.getAlnoTixImageInfo(url));
    }

    @Override
    public final Observable pwdLogin(RestfulPostBean msgParam) {
        return withRetry(remoteApi.pwdLogin(msgParam));
    }

    @Override
    public final Observable getWarnHistoryList(String url) {
        return withRetry(remoteApi.getWarnHistoryList(url));
    }

    @Override
    public final Observable stationInfo(double lon, double lat, String timeOfData, int levelOfData, String dataCode) {
        // lon comes before lat, in the same order it is passed on. Both are double, so mixing them
        // up compiles silently.
        return withRetry(remoteApi.stationInfo(lon, lat, timeOfData, levelOfData, dataCode));
    }

    @Override
    public final Observable getWeekAnyPoint(String url, String stationCode, String elementCode, int dataTypeLevel, String modeCode, String facStartTime) {
        return withRetry(remoteApi.getWeekAnyPoint(url, stationCode, elementCode, dataTypeLevel, modeCode, facStartTime));
    }

    @Override
    public final Observable getCurrTyphoonList(String url) {
        return withRetry(remoteApi.getCurrTyphoonList(url));
    }

    @Override
    public final Observable getOwnLocInfoByLatLon(String url) {
        return withRetry(remoteApi.getOwnLocInfoByLatLon(url));
    }

    @Override
    public final Observable getWindFieldPredictTime(String url) {
        return withRetry(remoteApi.getWindFieldPredictTime(url));
    }

    @Override
    public final Observable getTyphoonHistoryList(String url) {
        return withRetry(remoteApi.getTyphoonHistoryList(url));
    }

    @Override
    public final Observable getSunRiseAndSetInfo(String url) {
        return withRetry(remoteApi.getSunRiseAndSetInfo(url));
    }

    @Override
    public final Observable getLiveWindRank(String url) {
        return withRetry(remoteApi.getLiveWindRank(url));
    }

    @Override
    public final Observable getTencentLocInfoByLatLon(String url) {
        return withRetry(remoteApi.getTencentLocInfoByLatLon(url));
    }

    @Override
    public final Observable getWindFieldJsonPath(String url) {
        return withRetry(remoteApi.getWindFieldJsonPath(url));
    }

    @Override
    public final Observable getWindFieldData(String url) {
        return withRetry(remoteApi.getWindFieldData(url));
    }

    @Override
    public final Observable getPastCloud(String url) {
        return withRetry(remoteApi.getPastCloud(url));
    }

    @Override
    public final Observable getBaiduLocInfoByLatLon(String url) {
        return withRetry(remoteApi.getBaiduLocInfoByLatLon(url));
    }

    @Override
    public final Observable getPastTyphoonDetailByCode(String url) {
        return withRetry(remoteApi.getPastTyphoonDetailByCode(url));
    }

    @Override
    public final Observable getAMapLocInfoByLatLon(String url) {
        return withRetry(remoteApi.getAMapLocInfoByLatLon(url));
    }

    @Override
    public final Observable getAlnoTixAreas(String url) {
        return withRetry(remoteApi.getAlnoTixAreas(url));
    }

    @Override
    public final Observable resetFunctionOrder(String url, String url1) {
        // Both Strings are forwarded in their declared order, url and then url1.
        return withRetry(remoteApi.resetFunctionOrder(url, url1));
    }

    @Override
    public final Observable uploadChoseModuleTags(RestfulPostBean msgParam) {
        return withRetry(remoteApi.uploadChoseModuleTags(msgParam));
    }

    @Override
    public final Observable getWeekWhetherInfo(String url) {
        return withRetry(remoteApi.getWeekWhetherInfo(url));
    }

    @Override
    public final Observable getAlnoTixInfo(String url) {
        return withRetry(remoteApi.getAlnoTixInfo(url));
    }

    @Override
    public final Observable getIndexInfo(String url) {
        return withRetry(remoteApi.getIndexInfo(url));
    }

    @Override
    public final Observable downLoadPic(String url) {
        return withRetry(remoteApi.downLoadPic(url));
    }

    @Override
    public final Observable getLiveVisRank(String url) {
        return withRetry(remoteApi.getLiveVisRank(url));
    }

    @Override
    public final Observable getVerifyCode(RestfulPostBean msgParam) {
        return withRetry(remoteApi.getVerifyCode(msgParam));
    }

    @Override
    public final Observable userLogin(RestfulPostBean msgParam) {
        return withRetry(remoteApi.userLogin(msgParam));
    }

    @Override
    public final Observable onekeyLogin(RestfulPostBean msgParam) {
        return withRetry(remoteApi.onekeyLogin(msgParam));
    }

    @Override
    public final Observable getTyphoonYearList(String url) {
        return withRetry(remoteApi.getTyphoonYearList(url));
    }

    @Override
    public final Observable modifyUserInfo(RestfulPostBean msgParam) {
        return withRetry(remoteApi.modifyUserInfo(msgParam));
    }

    @Override
    public final Observable uploadPushTags(WS2PostBean msgParam) {
        // This is the only call here that takes a WS2PostBean; it is retried like the
        // RestfulPostBean calls.
        return withRetry(remoteApi.uploadPushTags(msgParam));
    }

    @Override
    public final Observable getStationInfo(String url) {
        return withRetry(remoteApi.getStationInfo(url));
    }

    @Override
    public final Observable getPastAndForecastRadar(String url) {
        return withRetry(remoteApi.getPastAndForecastRadar(url));
    }

    @Override
    public final Observable getPastTenHourCloud(String url) {
        return withRetry(remoteApi.getPastTenHourCloud(url));
    }

    @Override
    public final Observable getLiveReport(String url) {
        return withRetry(remoteApi.getLiveReport(url));
    }

    @Override
    public final Observable getImpendingReport(String url) {
        return withRetry(remoteApi.getImpendingReport(url));
    }

    @Override
    public final Observable getRadar(String startTime, String endTime, int levelOfData) {
        // startTime and endTime share a type, so reversing them compiles. Pass them in the order
        // given.
        return withRetry(remoteApi.getRadar(startTime, endTime, levelOfData));
    }

    @Override
    public final Observable getFcstPredictTime(String url, int type) {
        return withRetry(remoteApi.getFcstPredictTime(url, type));
    }

    @Override
    public final Observable getCurrWarnList(String url, boolean flag, String fromSource, String user_dept_code, int length, int pageIndex) {
        // length and pageIndex are both int and are forwarded in that order, after the boolean
        // flag and the two Strings.
        return withRetry(remoteApi.getCurrWarnList(url, flag, fromSource, user_dept_code, length, pageIndex));
    }

    @Override
    public final Observable getNotTodayExtreme(String url) {
        return withRetry(remoteApi.getNotTodayExtreme(url));
    }

    @Override
    public final Observable getLiveThunderInfo(String url) {
        return withRetry(remoteApi.getLiveThunderInfo(url));
    }

    @Override
    public final Observable getRsaPublicKey(RestfulPostBean msgParam) {
        // Retried like the login calls. A subscriber sees the response only after any retries
        // RetryWithDelay allows, or else the final error.
        return withRetry(remoteApi.getRsaPublicKey(msgParam));
    }
}

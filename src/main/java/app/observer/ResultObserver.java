package app.observer;

import screen.ScreenUtils;

import app.coroutine2.TimeFormatter;

import json.JsonParser;

import android.app.Application;
import android.util.Log;

import app.presenter.AreaCache;
import share.Analytics;
import app.share.CommonObserver;
import app.weather.ForecastProduct;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.LocationInfo;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.FarmGroundTempRank;
import cn.com.cynovo.liveweather.bean.FarmHumidityRank;
import cn.com.cynovo.liveweather.bean.FarmRainRank;
import cn.com.cynovo.liveweather.bean.FarmTempRank;
import cn.com.cynovo.liveweather.bean.FarmWindRank;
import cn.com.cynovo.liveweather.bean.LiveImageInfo;
import cn.com.cynovo.liveweather.bean.LiveRankAirPressureRank;
import cn.com.cynovo.liveweather.bean.LiveRankHumidityRank;
import cn.com.cynovo.liveweather.bean.LiveRankRainRank;
import cn.com.cynovo.liveweather.bean.LiveRankTempRank;
import cn.com.cynovo.liveweather.bean.LiveRankVisRank;
import cn.com.cynovo.liveweather.bean.LiveRankWindRank;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherAirPressureVM;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherBaseVM;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherHumidityVM;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherTempVM;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherVisVM;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherWindVM;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmGroundTempVM;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmHumidityVM;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmRainVM;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmTempVM;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmWindVM;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherRainVM;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.bean.AMapQueryLoc;
import cn.com.cynovo.qinghaimeteor.bean.AnyPoint;
import cn.com.cynovo.qinghaimeteor.bean.LoginResponse;
import cn.com.cynovo.qinghaimeteor.bean.Regeocode;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.bean.UserLogin;
import cn.com.cynovo.qinghaimeteor.bean.UserMenu;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.fcstweather.FcstPredictTime;
import cn.com.cynovo.qinghaimeteor.bean.main.HourAnyPoint;
import cn.com.cynovo.qinghaimeteor.bean.main.Warn;
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherSinglePageVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.main.MainFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.TorvaNorFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.TrafficFragmentVM;

import com.amap.api.maps.model.LatLng;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.umverify.UMVerifyHelper;

import channel.ChannelFlowSender;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import login.PreloadTokenListener;

import util.Logger2;
import regionName.ToastTask;
import app.misc.ToastUtils;

import lists.ListUtils;

import weather.ElementSuffix;
import weather.WeatherElement;

/**
 * A single observer shared by many requests. The kind field picks the branch in every callback,
 * and the meaning of target and payload changes with the constructor used. Casts in each branch
 * must match the constructor that set that kind. A mismatch fails with a ClassCastException only
 * when the first result or error arrives.
 */
public final class ResultObserver extends CommonObserver {

    /**
     * 回调类型
     * 0 实况(lite)/气压/单站排名
     * 1 实况(lite)/图片
     * 2 实况(lite)/相对湿度/单站排名
     * 3 实况(lite)/气温/单站排名
     * 4 实况(lite)/能见度/单站排名
     * 5 实况(lite)/风/单站排名
     * 6 农业气象/地温/单站排名
     * 7 农业气象/相对湿度/单站排名
     * 8 农业气象/降水/单站排名
     * 9 农业气象/气温/单站排名
     * 10 农业气象/风/单站排名
     * 11 实况(pro)/气压/单站排名
     * 12 实况(pro)/相对湿度/单站排名
     * 13 实况(pro)/降水/单站排名
     * 14 实况(pro)/气温/单站排名
     * 15 实况(pro)/能见度/单站排名
     * 16 实况(pro)/风/单站排名
     * 17 一键登录
     * 18 自动登录
     * 19 预报时次
     * 20 预警
     * 21 地点信息查询
     * 22 交通天气
     */
    public final int kind;
    /**
     * For the login kinds 17 and 18 this holds the request data, either the map or the saved
     * UserInfo. For kinds 0 to 16 it holds the view model that receives the ranks. For 19 to 22 it
     * holds the request argument.
     */
    public final Object target;
    /**
     * For kinds 0 to 16 this holds the ElementSuffix or WeatherElement that selects which columns
     * are read. For the other kinds it holds the view model itself.
     */
    public final Object payload;

    /**
     * Kind 17. The LoginVM goes to payload and the request map to target, the reverse of the
     * generic constructor, so handlers read the view model from payload.
     */
    public ResultObserver(LoginVM target, HashMap responese) {
        super(target);
        kind = 17;
        this.target = responese;
        this.payload = target;
    }

    /**
     * Kind 18. The UserInfo in target is only read when the server rejects the automatic login, to
     * log who failed.
     */
    public ResultObserver(LoginVM target, UserInfo userInfo) {
        super(target);
        kind = 18;
        this.target = userInfo;
        this.payload = target;
    }

    /**
     * The generic constructor for kinds 0 to 16. The base class observes es, while target is the
     * view model cast in the handlers. The caller's type must be one of those kinds, because
     * onNext has no default branch and any other value makes the result vanish silently.
     */
    public ResultObserver(BaseViewModel target, BaseViewModel es, Enum suffix,
                          int type) {
        super(es);
        this.kind = type;
        this.target = target;
        this.payload = suffix;
    }

    public ResultObserver(FcstWeatherSinglePageVM viewModel, ForecastProduct product) {
        super(viewModel);
        kind = 19;
        target = product;
        payload = viewModel;
    }

    public ResultObserver(MainFragmentVM viewModelS, String areaCode) {
        super(viewModelS);
        kind = 20;
        target = areaCode;
        payload = viewModelS;
    }

    public ResultObserver(TorvaNorFragmentVM viewModel, LatLng target) {
        super(viewModel);
        kind = 21;
        this.target = target;
        payload = viewModel;
    }

    public ResultObserver(TrafficFragmentVM viewModel, ArrayList dealData) {
        super(viewModel);
        kind = 22;
        target = dealData;
        payload = viewModel;
    }

    /**
     * Kinds 21 and 22 hand the Disposable to their view model so it can cancel an in-flight query.
     * Other kinds only get the base class handling.
     */
    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        switch (kind) {
            case 21:
                TorvaNorFragmentVM torvaNorFragmentVM = (TorvaNorFragmentVM) payload;
                torvaNorFragmentVM.subscription = d;
                break;
            case 22:
                final TrafficFragmentVM trafficFragmentVM = (TrafficFragmentVM) payload;
                trafficFragmentVM.subscription = d;
                break;
        }
    }

    /**
     * Kinds 0 to 16, 19 and 20 expect a SimpleResponse, and 17 and 18 expect a LoginResponse. An
     * unknown kind drops the value without any effect.
     */
    @Override
    public void onNext(Object o) {
        switch (kind) {
            case 0:
                handleResponse((SimpleResponse) o);
                break;
            case 1:
                handleResponse((SimpleResponse) o);
                break;
            case 2:
                handleResponse((SimpleResponse) o);
                break;
            case 3:
                handleResponse((SimpleResponse) o);
                break;
            case 4:
                handleResponse((SimpleResponse) o);
                break;
            case 5:
                handleResponse((SimpleResponse) o);
                break;
            case 6:
                handleResponse((SimpleResponse) o);
                break;
            case 7:
                handleResponse((SimpleResponse) o);
                break;
            case 8:
                handleResponse((SimpleResponse) o);
                break;
            case 9:
                handleResponse((SimpleResponse) o);
                break;
            case 10:
                handleResponse((SimpleResponse) o);
                break;
            case 11:
                handleResponse((SimpleResponse) o);
                break;
            case 12:
                handleResponse((SimpleResponse) o);
                break;
            case 13:
                handleResponse((SimpleResponse) o);
                break;
            case 14:
                handleResponse((SimpleResponse) o);
                break;
            case 15:
                handleResponse((SimpleResponse) o);
                break;
            case 16:
                handleResponse((SimpleResponse) o);
                break;
            case 17:
                handleLoginResponse((LoginResponse) o);
                break;
            case 18:
                handleLoginResponse((LoginResponse) o);
                break;
            case 19:
                handleResponse((SimpleResponse) o);
                break;
            case 20:
                handleResponse((SimpleResponse) o);
                break;
            case 21:
                // The queried point is copied onto the result before publishing, so observers of
                // chartLive get the coordinates together with the reverse geocode.
                AMapQueryLoc result = (AMapQueryLoc) o;
                LatLng latLng = (LatLng) target;
                result.setLatLng(latLng);
                TorvaNorFragmentVM torvaNorFragmentVM = (TorvaNorFragmentVM) payload;
                torvaNorFragmentVM.chartLive.setValue(result);
                Regeocode regeocode = result.getRegeocode();
                // This fallback title is used when either the regeocode or its formatted address
                // is missing.
                String name = "暂无该地点信息";
                if (regeocode != null) {
                    String address = regeocode.getFormatted_address();
                    if (address != null) {
                        name = address;
                    }
                }
                torvaNorFragmentVM.titleField.set(name);
                break;
            case 22:
                // Only the first value of the first element in each hour is used. It goes through
                // floatValue and then a cast to int, so 7.8 becomes 7 and -2.6 becomes -2.
                List<HourAnyPoint> result1 = (List) o;
                List<Integer> data = (List<Integer>) target;
                if (!result1.isEmpty()) {
                    TrafficFragmentVM trafficFragmentVM = (TrafficFragmentVM) payload;
                    List<Integer> dealData = new ArrayList<>();
                    for (HourAnyPoint point : result1) {
                        List<AnyPoint.ElementlistBean> elementlist = point.getElementlist();
                        if (!elementlist.isEmpty()) {
                            dealData.add((int) (elementlist.get(0).getElementvalue().get(0))
                                    .floatValue());
                        } else {
                            // -1 marks an hour with no elements, so the list keeps one entry per
                            // hour and the positions stay aligned.
                            dealData.add(-1);
                        }

                    }
                    // The output is trimmed to the length of the list passed in. Example: 30
                    // hourly points against 24 requested entries keeps entries 0 to 23. A shorter
                    // result is passed on as it is.
                    if (dealData.size() > data.size()) {
                        dealData = dealData.subList(0, data.size());
                    }
                    trafficFragmentVM.dataLive.setValue(dealData);
                } else {
                    // An empty hour list publishes nothing, so dataLive keeps its previous value
                    // and only a message is shown.
                    ToastUtils.showMessage(0, "暂无天气信息");
                }
                break;
        }
    }

    /**
     * Each branch calls the base handling first, then clears its own loading flag so the spinner
     * never stays on after a failure. Kinds 19 and 20 fall to default and do not reset any flag
     * here.
     */
    @Override
    public void onError(Throwable e) {
        switch (kind) {
            case 0:
                super.onError(e);
                LiveWeatherAirPressureVM airPressureVM = (LiveWeatherAirPressureVM) this.target;
                airPressureVM.loadingState.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 1:
                super.onError(e);
                ToastUtils.showToast(1, "加载失败");
                ((LiveWeatherBaseVM) target).loadingState.set(false);
                break;
            case 2:
                super.onError(e);
                LiveWeatherHumidityVM target2 = (LiveWeatherHumidityVM) this.target;
                target2.loadingState.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 3:
                super.onError(e);
                LiveWeatherTempVM target3 = (LiveWeatherTempVM) this.target;
                target3.loadingState.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 4:
                super.onError(e);
                LiveWeatherVisVM target1 = (LiveWeatherVisVM) this.target;
                target1.loadingState.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 5:
                super.onError(e);
                LiveWeatherWindVM target4 = (LiveWeatherWindVM) this.target;
                target4.loadingState.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 6:
                super.onError(e);
                FarmGroundTempVM farmGroundTempVM = (FarmGroundTempVM) target;
                farmGroundTempVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 7:
                super.onError(e);
                FarmHumidityVM farmHumidityVM = (FarmHumidityVM) target;
                farmHumidityVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 8:
                super.onError(e);
                FarmRainVM farmRainVM = (FarmRainVM) target;
                farmRainVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 9:
                super.onError(e);
                FarmTempVM farmTempVM = (FarmTempVM) target;
                farmTempVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 10:
                super.onError(e);
                FarmWindVM farmWindVM = (FarmWindVM) target;
                farmWindVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 11:
                super.onError(e);
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherAirPressureVM liveWeatherAirPressureVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherAirPressureVM) target;
                liveWeatherAirPressureVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 12:
                super.onError(e);
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherHumidityVM liveWeatherHumidityVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherHumidityVM) target;
                liveWeatherHumidityVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 13:
                super.onError(e);
                LiveWeatherRainVM liveWeatherRainVM = (LiveWeatherRainVM) target;
                liveWeatherRainVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 14:
                super.onError(e);
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherTempVM liveWeatherTempVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherTempVM) target;
                liveWeatherTempVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 15:
                super.onError(e);
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM liveWeatherVisVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM) target;
                liveWeatherVisVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            case 16:
                super.onError(e);
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM liveWeatherWindVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM) target;
                liveWeatherWindVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                break;
            // The one-key loader of the verify helper is hidden before the message. The helper is
            // a static field and may be null if it was never created.
            case 17:
                super.onError(e);
                UMVerifyHelper verifyHelper = ChannelFlowSender.verifyHelper;
                if (verifyHelper != null) {
                    verifyHelper.hideLoginLoading();
                }
                ToastUtils.showMessage(1, "登录失败");
                CrashReport.postCatchedException(new Throwable("一键登录失败", e));
                ((LoginVM) payload).hideLoading();
                break;
            case 18:
                super.onError(e);
                // -1 on liveData means the request itself failed. The success path posts 1
                // and a server rejection posts 0.
                final LoginVM es3 = (LoginVM) payload;
                es3.hideLoading();
                es3.getLiveData().setValue(-1);
                CrashReport.postCatchedException(new Throwable("自动登录失败", e));
                ToastUtils.showMessage(1, "登录失败");
                break;
            case 21:
                super.onError(e);
                TorvaNorFragmentVM torvaNorFragmentVM = (TorvaNorFragmentVM) payload;
                // Kind 21 only retitles the page on failure. chartLive is left untouched.
                torvaNorFragmentVM.titleField.set("地点信息查询失败");
                break;
            case 22:
                super.onError(e);
                ToastUtils.showMessage(0, "天气信息查询失败");
                break;
            default:
                super.onError(e);
        }
    }

    /**
     * This builds rank lists from positional rows. Column 0 is the station code, 1 the name, 4 and
     * 5 the longitude and latitude, 12 to 14 the city, county and town, and 21 and 22 the city and
     * county codes. Value columns differ per kind and element. The loading flag is cleared before
     * parsing, so it goes off even when parsing throws.
     */
    public final void handleResponse(SimpleResponse response) {
        // Only kinds 1 and 6 to 10 write to this, and the farm kinds pass it into the summary
        // text.
        String description = "";
        switch (kind) {
            case 0:
                LiveWeatherAirPressureVM target4 = (LiveWeatherAirPressureVM) this.target;
                target4.loadingState.set(false);
                String[][] rows6 = response.getRows();
                // An empty row array posts null, while rows that are all skipped post an empty
                // list. Observers can tell "no data" from "nothing matched".
                if (rows6.length > 0) {
                    List<LiveRankAirPressureRank> list = new ArrayList<>();
                    for (String[] row : rows6) {
                        LiveRankAirPressureRank airPressureBean = new LiveRankAirPressureRank();
                        // The lite layout keeps the hourly value in column 25 and both 24-hour
                        // extremes in column 27. Other suffixes skip every row.
                        if ((ElementSuffix) payload == ElementSuffix.AIR_PRESSURE_HOUR) {
                            if (row[25] != null) {
                                airPressureBean.setSTAPRESSURE_CURRENT_VALUE(Double.parseDouble(row[25]));
                            } else {
                                // A row without the selected value is dropped, not ranked as zero.
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.AIR_PRESSURE_24_MAX) {
                            if (row[27] != null) {
                                airPressureBean.setSTAPRESSURE_MAX_VALUE(Double.parseDouble(row[27]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.AIR_PRESSURE_24_MIN) {
                            if (row[27] != null) {
                                airPressureBean.setSTAPRESSURE_MIN_VALUE(Double.parseDouble(row[27]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        airPressureBean.setSTATIONCODE(row[0]);
                        airPressureBean.setSTATIONNAME(row[1]);
                        airPressureBean.setCITY(row[12]);
                        airPressureBean.setCOUNTY(row[13]);
                        airPressureBean.setTOWN(row[14]);
                        airPressureBean.setCITYCODE(row[21]);
                        airPressureBean.setCOUNTYCODE(row[22]);
                        // Double.parseDouble throws on a null or malformed coordinate. Only the
                        // value column is checked for null.
                        airPressureBean.setSTATIONLON(Double.parseDouble(row[4]));
                        airPressureBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        airPressureBean.setCompareValue((ElementSuffix) payload);
                        list.add(airPressureBean);
                    }
                    target4.resultLiveData.setValue(list);
                } else {
                    target4.resultLiveData.setValue(null);
                }
                break;
            case 1:
                List<LiveImageInfo> imgBeanList = ScreenUtils.toBeanList(response,
                        LiveImageInfo.class);
                if (!imgBeanList.isEmpty()) {
                    LiveImageInfo imgInfo = imgBeanList.get(0);
                    // The checksum is appended as a query so a changed image gets a new URL and is
                    // not served from an image cache.
                    String url = imgInfo.getFILEPATH() + "?" + imgInfo.getFILEMD5CHECKSUM();
                    LiveWeatherBaseVM viewModel = (LiveWeatherBaseVM) target;
                    viewModel.imageInfo.set(url);
                    ElementSuffix suffix = (ElementSuffix) payload;
                    // The rank request reuses this image's product time, so the rank table matches
                    // the picture.
                    viewModel.loadRank(suffix, imgInfo.getPRODUCTTIME());
                    description = imgInfo.getPRODUCTTIME();
                    viewModel.loadDescription(suffix);
                } else {
                    // When there is no image, neither the rank nor the description is loaded.
                    ToastUtils.showToast(1, "暂无数据");
                }

                break;
            case 2:
                LiveWeatherHumidityVM humidityVM = (LiveWeatherHumidityVM) this.target;
                humidityVM.loadingState.set(false);
                String[][] rows4 = response.getRows();
                if (rows4.length > 0) {
                    List<LiveRankHumidityRank> list = new ArrayList<>();
                    for (String[] row : rows4) {
                        LiveRankHumidityRank humidityBean = new LiveRankHumidityRank();
                        // Humidity values are parsed as int here, so a decimal string such as
                        // "55.0" throws a NumberFormatException. The farm humidity branch goes
                        // through float first.
                        if ((ElementSuffix) payload == ElementSuffix.HUMIDITY_0) {
                            if (row[25] != null) {
                                humidityBean.setRH_CURRENT_VALUE(Integer.parseInt(row[25]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.HUMIDITY_1_MIN
                                || (ElementSuffix) payload == ElementSuffix.HUMIDITY_24_MIN) {
                            if (row[27] != null) {
                                humidityBean.setRH_MIN_VALUE(Integer.parseInt(row[27]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        humidityBean.setSTATIONCODE(row[0]);
                        humidityBean.setSTATIONNAME(row[1]);
                        humidityBean.setCITY(row[12]);
                        humidityBean.setCOUNTY(row[13]);
                        humidityBean.setTOWN(row[14]);
                        humidityBean.setCITYCODE(row[21]);
                        humidityBean.setCOUNTYCODE(row[22]);
                        humidityBean.setSTATIONLON(Double.parseDouble(row[4]));
                        humidityBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        humidityBean.setCompareValue((ElementSuffix) payload);
                        list.add(humidityBean);
                    }
                    humidityVM.resultLiveData.setValue(list);
                } else {
                    humidityVM.resultLiveData.setValue(null);
                }
                break;
            case 3:
                LiveWeatherTempVM target1 = (LiveWeatherTempVM) this.target;
                target1.loadingState.set(false);
                String[][] rows3 = response.getRows();
                if (rows3.length > 0) {
                    List<LiveRankTempRank> list = new ArrayList<>();
                    for (String[] row : rows3) {
                        LiveRankTempRank tempBean = new LiveRankTempRank();
                        // Lite temperature reads the current value from column 26, while air
                        // pressure and humidity read it from 25.
                        if ((ElementSuffix) payload == ElementSuffix.TEMP_0) {
                            if (row[26] != null) {
                                tempBean.setAIRTEMP_CURRENT_VALUE(Double.parseDouble(row[26]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.TEMP_24_HIGH) {
                            if (row[27] != null) {
                                tempBean.setAIRTEMP_MAX_VALUE(Double.parseDouble(row[27]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.TEMP_24_LOW) {
                            if (row[27] != null) {
                                tempBean.setAIRTEMP_MIN_VALUE(Double.parseDouble(row[27]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        tempBean.setSTATIONCODE(row[0]);
                        tempBean.setSTATIONNAME(row[1]);
                        tempBean.setCITY(row[12]);
                        tempBean.setCOUNTY(row[13]);
                        tempBean.setTOWN(row[14]);
                        tempBean.setCITYCODE(row[21]);
                        tempBean.setCOUNTYCODE(row[22]);
                        tempBean.setSTATIONLON(Double.parseDouble(row[4]));
                        tempBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        tempBean.setCompareValue((ElementSuffix) payload);
                        list.add(tempBean);
                    }
                    target1.resultLiveData.setValue(list);
                } else {
                    target1.resultLiveData.setValue(null);
                }
                break;
            case 4:
                LiveWeatherVisVM target2 = (LiveWeatherVisVM) this.target;
                target2.loadingState.set(false);
                String[][] rows2 = response.getRows();
                if (rows2.length > 0) {
                    List<LiveRankVisRank> list = new ArrayList<>();
                    for (String[] row : rows2) {
                        LiveRankVisRank visBean = new LiveRankVisRank();
                        if ((ElementSuffix) payload == ElementSuffix.VIS_0) {
                            if (row[26] != null) {
                                visBean.setVISIBILITY_CURRENT_VALUE(Float.parseFloat(row[26]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.VIS_1_MIN
                                || (ElementSuffix) payload == ElementSuffix.VIS_24_MIN) {
                            if (row[27] != null) {
                                visBean.setVISIBILITY_MIN_VALUE(Float.parseFloat(row[27]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        visBean.setSTATIONCODE(row[0]);
                        visBean.setSTATIONNAME(row[1]);
                        visBean.setCITY(row[12]);
                        visBean.setCOUNTY(row[13]);
                        visBean.setTOWN(row[14]);
                        visBean.setCITYCODE(row[21]);
                        visBean.setCOUNTYCODE(row[22]);
                        visBean.setSTATIONLON(Double.parseDouble(row[4]));
                        visBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        visBean.setCompareValue((ElementSuffix) payload);
                        list.add(visBean);
                    }
                    target2.resultLiveData.setValue(list);
                } else {
                    target2.resultLiveData.setValue(null);
                }
                break;
            case 5:
                LiveWeatherWindVM target3 = (LiveWeatherWindVM) this.target;
                target3.loadingState.set(false);
                String[][] rows5 = response.getRows();
                if (rows5.length > 0) {
                    List<LiveRankWindRank> list = new ArrayList<>();
                    for (String[] row : rows5) {
                        LiveRankWindRank windBean = new LiveRankWindRank();
                        if ((ElementSuffix) payload == ElementSuffix.WIND_0) {
                            // The single & evaluates both null checks. Either one missing skips
                            // the row.
                            if (row[26] != null & row[27] != null) {
                                windBean.setWIND_CURRENT_SPEEDVALUE(Double.parseDouble(row[26]));
                                windBean.setWIND_CURRENT_POWERVALUE(Integer.parseInt(row[27]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.WIND_EX_MAX || (ElementSuffix) payload == ElementSuffix.WIND_24_EX_MAX) {
                            if (row[28] != null & row[29] != null) {
                                windBean.setWIND_EXMAX_SPEEDVALUE(Double.parseDouble(row[28]));
                                windBean.setWIND_EXMAX_POWERVALUE(Integer.parseInt(row[29]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.WIND_2_MIN) {
                            if (row[26] != null & row[27] != null) {
                                windBean.setWIND_TWOMINUTE_SPEEDVALUE(Double.parseDouble(row[26]));
                                windBean.setWIND_TWOMINUTE_POWERVALUE(Integer.parseInt(row[27]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        windBean.setSTATIONCODE(row[0]);
                        windBean.setSTATIONNAME(row[1]);
                        windBean.setCITY(row[12]);
                        windBean.setCOUNTY(row[13]);
                        windBean.setTOWN(row[14]);
                        windBean.setCITYCODE(row[21]);
                        windBean.setCOUNTYCODE(row[22]);
                        windBean.setSTATIONLON(Double.parseDouble(row[4]));
                        windBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        windBean.setCompareValue((ElementSuffix) payload);
                        // Wind ranks also record the suffix as an extra value, which the other
                        // element ranks do not.
                        windBean.setExtraValue((ElementSuffix) payload);
                        list.add(windBean);
                    }
                    target3.resultLiveData.setValue(list);
                } else {
                    target3.resultLiveData.setValue(null);
                }
                break;
            case 6:
                FarmGroundTempVM target9 = (FarmGroundTempVM) this.target;
                target9.loading.set(false);
                String[][] rows10 = response.getRows();
                if (rows10.length > 0) {
                    List<FarmGroundTempRank> list = new ArrayList<>();
                    // The observation time is taken from column 23 of the first row that is kept,
                    // and is assumed to be the same for all rows.
                    String date = null;
                    for (String[] row : rows10) {
                        FarmGroundTempRank temperatureBean = new FarmGroundTempRank();
                        // For the ground temperature, any element other than GROUND_TEMP_0
                        // produces an empty list, because the station fields are only set inside
                        // this branch.
                        if ((WeatherElement) payload == WeatherElement.GROUND_TEMP_0) {
                            if (row[24] != null) {
                                temperatureBean.setSURFACE_AIRTEMP_CUR_VALUE(Double.parseDouble(row[24]));
                            } else {
                                continue;
                            }
                            temperatureBean.setSTATIONCODE(row[0]);
                            temperatureBean.setSTATIONNAME(row[1]);
                            temperatureBean.setCITY(row[12]);
                            temperatureBean.setCOUNTY(row[13]);
                            temperatureBean.setTOWN(row[14]);
                            temperatureBean.setCITYCODE(row[21]);
                            temperatureBean.setCOUNTYCODE(row[22]);
                            temperatureBean.setSTATIONLON(Double.parseDouble(row[4]));
                            temperatureBean.setSTATIONLAT(Double.parseDouble(row[5]));
                            temperatureBean.setCompareValue((WeatherElement) payload);
                            list.add(temperatureBean);
                            if (date == null) {
                                date = row[23];
                            }
                        }
                    }
                    if (date != null && !date.isEmpty()) {
                        // The start of the span is the observation time minus the element's span
                        // in minutes. Example: a span of 60 puts the start one hour, 3,600,000 ms,
                        // before the time in column 23.
                        description = TimeFormatter.format(TimeFormatter.parse(date) - 1000L * 60 * ChannelFlowSender.getTimeSpan((WeatherElement) payload));
                    }
                    // This runs with an empty description and a null date when no row was kept, so
                    // getFarmTimeText receives those values as they are.
                    String s = ChannelFlowSender.getFarmTimeText((WeatherElement) payload,
                            description, date);
                    target9.summary.set(s);
                    target9.resultLiveData.setValue(list);
                } else {
                    target9.resultLiveData.setValue(null);
                }
                break;
            case 7:
                FarmHumidityVM target8 = (FarmHumidityVM) this.target;
                target8.loading.set(false);
                String[][] rows9 = response.getRows();
                if (rows9.length > 0) {
                    List<FarmHumidityRank> list = new ArrayList<>();
                    String date = null;
                    for (String[] row : rows9) {
                        FarmHumidityRank humidityBean = new FarmHumidityRank();
                        if ((WeatherElement) payload == WeatherElement.HUMIDITY_0) {
                            if (row[24] != null) {
                                // The value goes through float and then a cast to int, so "63.7"
                                // becomes 63 and a decimal string does not throw.
                                humidityBean.setRH_CUR_VALUE((int) Float.parseFloat(row[24]));
                            } else {
                                continue;
                            }
                            humidityBean.setSTATIONCODE(row[0]);
                            humidityBean.setSTATIONNAME(row[1]);
                            humidityBean.setCITY(row[12]);
                            humidityBean.setCOUNTY(row[13]);
                            humidityBean.setTOWN(row[14]);
                            humidityBean.setCITYCODE(row[21]);
                            humidityBean.setCOUNTYCODE(row[22]);
                            humidityBean.setSTATIONLON(Double.parseDouble(row[4]));
                            humidityBean.setSTATIONLAT(Double.parseDouble(row[5]));
                            humidityBean.setCompareValue((WeatherElement) payload);
                            list.add(humidityBean);
                            if (date == null) {
                                date = row[23];
                            }
                        }
                    }
                    if (date != null && !date.isEmpty()) {
                        description = TimeFormatter.format(TimeFormatter.parse(date) - 1000L * 60 * ChannelFlowSender.getTimeSpan((WeatherElement) payload));
                    }
                    String s = ChannelFlowSender.getFarmTimeText((WeatherElement) payload,
                            description, date);
                    target8.summary.set(s);
                    target8.resultLiveData.setValue(list);
                } else {
                    target8.resultLiveData.setValue(null);
                }
                break;
            case 8:
                FarmRainVM target7 = (FarmRainVM) this.target;
                target7.loading.set(false);
                String[][] rows8 = response.getRows();
                if (rows8.length > 0) {
                    List<FarmRainRank> list = new ArrayList<>();
                    String date = null;
                    for (String[] row : rows8) {
                        FarmRainRank rainBean = new FarmRainRank();
                        // Rows shorter than 25 columns are skipped before indexing, which keeps a
                        // short row from throwing ArrayIndexOutOfBoundsException. Rain does not
                        // branch on the element, so payload matters only for the time text.
                        if (row.length <= 24 || row[24] == null) {
                            continue;
                        }
                        rainBean.setRAIN_SUM_VALUE(Double.parseDouble(row[24]));
                        rainBean.setSTATIONCODE(row[0]);
                        rainBean.setSTATIONNAME(row[1]);
                        rainBean.setCITY(row[12]);
                        rainBean.setCOUNTY(row[13]);
                        rainBean.setTOWN(row[14]);
                        rainBean.setCITYCODE(row[21]);
                        rainBean.setCOUNTYCODE(row[22]);
                        rainBean.setSTATIONLON(Double.parseDouble(row[4]));
                        rainBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        // Rain sets the comparison value with no element, unlike the other ranks.
                        rainBean.setCompareValue();
                        list.add(rainBean);
                        if (date == null) {
                            date = row[23];
                        }
                    }
                    if (date != null && !date.isEmpty()) {
                        description = TimeFormatter.format(TimeFormatter.parse(date) - 1000L * 60 * ChannelFlowSender.getTimeSpan((WeatherElement) payload));
                    }
                    String s = ChannelFlowSender.getFarmTimeText((WeatherElement) payload,
                            description, date);
                    target7.summary.set(s);
                    target7.resultLiveData.setValue(list);
                } else {
                    target7.resultLiveData.setValue(null);
                }
                break;
            case 9:
                FarmTempVM target6 = (FarmTempVM) this.target;
                target6.loading.set(false);
                String[][] rows7 = response.getRows();
                if (rows7.length > 0) {
                    List<FarmTempRank> list = new ArrayList<>();
                    String date = null;
                    for (String[] row : rows7) {
                        FarmTempRank tempBean = new FarmTempRank();
                        // All farm temperature elements share column 24. Only the target field
                        // differs.
                        if ((WeatherElement) payload == WeatherElement.TEMP_0) {
                            if (row[24] != null) {
                                tempBean.setAIRTEMP_CURRENT_VALUE(Double.parseDouble(row[24]));
                            } else {
                                continue;
                            }
                        } else if ((WeatherElement) payload == WeatherElement.TEMP_24_HIGH) {
                            if (row[24] != null) {
                                tempBean.setAIRTEMP_MAX_VALUE(Double.parseDouble(row[24]));
                            } else {
                                continue;
                            }
                        } else if ((WeatherElement) payload == WeatherElement.TEMP_24_LOW) {
                            if (row[24] != null) {
                                tempBean.setAIRTEMP_MIN_VALUE(Double.parseDouble(row[24]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        tempBean.setSTATIONCODE(row[0]);
                        tempBean.setSTATIONNAME(row[1]);
                        tempBean.setCITY(row[12]);
                        tempBean.setCOUNTY(row[13]);
                        tempBean.setTOWN(row[14]);
                        tempBean.setCITYCODE(row[21]);
                        tempBean.setCOUNTYCODE(row[22]);
                        tempBean.setSTATIONLON(Double.parseDouble(row[4]));
                        tempBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        tempBean.setCompareValue((WeatherElement) payload);
                        list.add(tempBean);
                        if (date == null) {
                            date = row[23];
                        }
                    }
                    if (date != null && !date.isEmpty()) {
                        description = TimeFormatter.format(TimeFormatter.parse(date) - 1000L * 60 * ChannelFlowSender.getTimeSpan((WeatherElement) payload));
                    }
                    String s = ChannelFlowSender.getFarmTimeText((WeatherElement) payload,
                            description, date);
                    target6.summary.set(s);
                    target6.resultLiveData.setValue(list);
                } else {
                    target6.resultLiveData.setValue(null);
                }
                break;
            case 10:
                FarmWindVM target5 = (FarmWindVM) this.target;
                target5.loading.set(false);
                String[][] rows = response.getRows();
                if (rows.length > 0) {
                    List<FarmWindRank> list = new ArrayList<>();
                    String date = null;
                    for (String[] row : rows) {
                        FarmWindRank windBean = new FarmWindRank();
                        if ((WeatherElement) payload == WeatherElement.WIND_0) {
                            // Farm wind keeps the speed in column 24 and the power level in column
                            // 25 for both elements.
                            if (row[24] != null & row[25] != null) {
                                windBean.setWIND_CUR_VALUE(Double.parseDouble(row[24]));
                                windBean.setWIND_CUR_POWER_VALUE(Integer.parseInt(row[25]));
                            } else {
                                continue;
                            }
                        } else if ((WeatherElement) payload == WeatherElement.WIND_24_MAX) {
                            if (row[24] != null & row[25] != null) {
                                windBean.setWIND_MAX_24H_VALUE(Double.parseDouble(row[24]));
                                windBean.setWIND_MAX_24H_POWER_VALUE(Integer.parseInt(row[25]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        windBean.setSTATIONCODE(row[0]);
                        windBean.setSTATIONNAME(row[1]);
                        windBean.setCITY(row[12]);
                        windBean.setCOUNTY(row[13]);
                        windBean.setTOWN(row[14]);
                        windBean.setCITYCODE(row[21]);
                        windBean.setCOUNTYCODE(row[22]);
                        windBean.setSTATIONLON(Double.parseDouble(row[4]));
                        windBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        windBean.setCompareValue((WeatherElement) payload);
                        windBean.setExtraValue((WeatherElement) payload);
                        list.add(windBean);
                        if (date == null) {
                            date = row[23];
                        }
                    }
                    if (date != null && !date.isEmpty()) {
                        description = TimeFormatter.format(TimeFormatter.parse(date) - 1000L * 60 * ChannelFlowSender.getTimeSpan((WeatherElement) payload));
                    }
                    String s = ChannelFlowSender.getFarmTimeText((WeatherElement) payload,
                            description, date);
                    target5.summary.set(s);
                    target5.resultLiveData.setValue(list);
                } else {
                    target5.resultLiveData.setValue(null);
                }
                break;
            case 11:
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherAirPressureVM target10 =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherAirPressureVM) this.target;
                target10.loading.set(false);
                String[][] rows11 = response.getRows();
                // The pro layout is shifted one column left of the lite one: the current value is
                // in 24 and the extremes in 26.
                if (rows11.length > 0) {
                    List<LiveRankAirPressureRank> list = new ArrayList<>();
                    for (String[] row : rows11) {
                        LiveRankAirPressureRank airPressureBean = new LiveRankAirPressureRank();
                        if ((ElementSuffix) payload == ElementSuffix.AIR_PRESSURE_HOUR) {
                            if (row[24] != null) {
                                airPressureBean.setSTAPRESSURE_CURRENT_VALUE(Double.parseDouble(row[24]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.AIR_PRESSURE_24_MAX) {
                            if (row[26] != null) {
                                airPressureBean.setSTAPRESSURE_MAX_VALUE(Double.parseDouble(row[26]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.AIR_PRESSURE_24_MIN) {
                            if (row[26] != null) {
                                airPressureBean.setSTAPRESSURE_MIN_VALUE(Double.parseDouble(row[26]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        airPressureBean.setSTATIONCODE(row[0]);
                        airPressureBean.setSTATIONNAME(row[1]);
                        airPressureBean.setCITY(row[12]);
                        airPressureBean.setCOUNTY(row[13]);
                        airPressureBean.setTOWN(row[14]);
                        airPressureBean.setCITYCODE(row[21]);
                        airPressureBean.setCOUNTYCODE(row[22]);
                        airPressureBean.setSTATIONLON(Double.parseDouble(row[4]));
                        airPressureBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        airPressureBean.setCompareValue((ElementSuffix) payload);
                        list.add(airPressureBean);
                    }
                    target10.resultLiveData.setValue(list);
                } else {
                    target10.resultLiveData.setValue(null);
                }
                break;
            case 12:
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherHumidityVM liveWeatherHumidityVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherHumidityVM) target;
                liveWeatherHumidityVM.loading.set(false);
                String[][] rows12 = response.getRows();
                if (rows12.length > 0) {
                    List<LiveRankHumidityRank> list = new ArrayList<>();
                    for (String[] row : rows12) {
                        LiveRankHumidityRank humidityBean = new LiveRankHumidityRank();
                        if ((ElementSuffix) payload == ElementSuffix.HUMIDITY_0) {
                            if (row[24] != null) {
                                humidityBean.setRH_CURRENT_VALUE(Integer.parseInt(row[24]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.HUMIDITY_1_MIN
                                || (ElementSuffix) payload == ElementSuffix.HUMIDITY_24_MIN) {
                            if (row[26] != null) {
                                humidityBean.setRH_MIN_VALUE(Integer.parseInt(row[26]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        humidityBean.setSTATIONCODE(row[0]);
                        humidityBean.setSTATIONNAME(row[1]);
                        humidityBean.setCITY(row[12]);
                        humidityBean.setCOUNTY(row[13]);
                        humidityBean.setTOWN(row[14]);
                        humidityBean.setCITYCODE(row[21]);
                        humidityBean.setCOUNTYCODE(row[22]);
                        humidityBean.setSTATIONLON(Double.parseDouble(row[4]));
                        humidityBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        humidityBean.setCompareValue((ElementSuffix) payload);
                        list.add(humidityBean);
                    }
                    liveWeatherHumidityVM.resultLiveData.setValue(list);
                } else {
                    liveWeatherHumidityVM.resultLiveData.setValue(null);
                }
                break;
            case 13:
                LiveWeatherRainVM liveWeatherRainVM = (LiveWeatherRainVM) target;
                liveWeatherRainVM.loading.set(false);
                String[][] rows13 = response.getRows();
                if (rows13.length > 0) {
                    List<LiveRankRainRank> list = new ArrayList<>();
                    // The date and time are taken from columns 23 and 24 of the first kept row,
                    // and stay null if no row is kept.
                    String date = null;
                    String time = null;
                    for (String[] row : rows13) {
                        LiveRankRainRank rainBean = new LiveRankRainRank();
                        // Rows shorter than 26 columns are skipped before column 25 is read.
                        if (row.length <= 25 || row[25] == null) {
                            continue;
                        }
                        rainBean.setRAIN_SUM_VALUE(Double.parseDouble(row[25]));
                        rainBean.setSTATIONCODE(row[0]);
                        rainBean.setSTATIONNAME(row[1]);
                        rainBean.setCITY(row[12]);
                        rainBean.setCOUNTY(row[13]);
                        rainBean.setTOWN(row[14]);
                        rainBean.setCITYCODE(row[21]);
                        rainBean.setCOUNTYCODE(row[22]);
                        rainBean.setSTATIONLON(Double.parseDouble(row[4]));
                        rainBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        rainBean.setCompareValue();
                        list.add(rainBean);
                        if (date == null) {
                            date = row[23];
                            time = row[24];
                        }
                    }
                    String s = ChannelFlowSender.getLiveTimeText((ElementSuffix) payload, date, time);
                    // The title and summary share the same time text. The title adds the station
                    // statistics label.
                    liveWeatherRainVM.title.set(s + "  站点统计");
                    liveWeatherRainVM.summary.set(s);
                    liveWeatherRainVM.resultLiveData.setValue(list);
                } else {
                    liveWeatherRainVM.resultLiveData.setValue(null);
                }
                break;
            case 14:
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherTempVM liveWeatherTempVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherTempVM) target;
                liveWeatherTempVM.loading.set(false);
                String[][] rows14 = response.getRows();
                if (rows14.length > 0) {
                    List<LiveRankTempRank> list = new ArrayList<>();
                    String time_base = null;
                    String date_base = null;
                    for (String[] row : rows14) {
                        LiveRankTempRank tempBean = new LiveRankTempRank();
                        if ((ElementSuffix) payload == ElementSuffix.TEMP_0) {
                            if (row[24] != null) {
                                tempBean.setAIRTEMP_CURRENT_VALUE(Double.parseDouble(row[24]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.TEMP_24_HIGH) {
                            if (row[26] != null) {
                                tempBean.setAIRTEMP_MAX_VALUE(Double.parseDouble(row[26]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.TEMP_24_LOW) {
                            if (row[26] != null) {
                                tempBean.setAIRTEMP_MIN_VALUE(Double.parseDouble(row[26]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        tempBean.setSTATIONCODE(row[0]);
                        tempBean.setSTATIONNAME(row[1]);
                        tempBean.setCITY(row[12]);
                        tempBean.setCOUNTY(row[13]);
                        tempBean.setTOWN(row[14]);
                        tempBean.setCITYCODE(row[21]);
                        tempBean.setCOUNTYCODE(row[22]);
                        tempBean.setSTATIONLON(Double.parseDouble(row[4]));
                        tempBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        tempBean.setCompareValue((ElementSuffix) payload);
                        list.add(tempBean);
                        // For the current temperature only column 23 is read, as the time, and the
                        // date stays null. For the extremes, column 23 is the date and 24 the
                        // time.
                        if ((ElementSuffix) payload == ElementSuffix.TEMP_0) {
                            if (time_base == null) {
                                time_base = row[23];
                            }
                        } else {
                            if (date_base == null) {
                                date_base = row[23];
                                time_base = row[24];
                            }
                        }
                    }
                    String s = ChannelFlowSender.getLiveTimeText((ElementSuffix) payload, date_base, time_base);
                    liveWeatherTempVM.title.set(s + "  站点统计");
                    liveWeatherTempVM.summary.set(s);
                    liveWeatherTempVM.resultLiveData.setValue(list);
                } else {
                    liveWeatherTempVM.resultLiveData.setValue(null);
                }
                break;
            case 15:
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM liveWeatherVisVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM) target;
                liveWeatherVisVM.loading.set(false);
                String[][] rows15 = response.getRows();
                if (rows15.length > 0) {
                    List<LiveRankVisRank> list = new ArrayList<>();
                    String date_base = null;
                    String time_base = null;
                    for (String[] row : rows15) {
                        LiveRankVisRank visBean = new LiveRankVisRank();
                        // When VIS_0 has a null value, the branch falls through to the minimum
                        // checks, fails them and skips the row.
                        if ((ElementSuffix) payload == ElementSuffix.VIS_0 && row[24] != null) {
                            visBean.setVISIBILITY_CURRENT_VALUE(Float.parseFloat(row[24]));
                        } else if ((ElementSuffix) payload == ElementSuffix.VIS_1_MIN
                                || (ElementSuffix) payload == ElementSuffix.VIS_24_MIN) {
                            if (row[26] != null) {
                                visBean.setVISIBILITY_MIN_VALUE(Float.parseFloat(row[26]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        visBean.setSTATIONCODE(row[0]);
                        visBean.setSTATIONNAME(row[1]);
                        visBean.setCITY(row[12]);
                        visBean.setCOUNTY(row[13]);
                        visBean.setTOWN(row[14]);
                        visBean.setCITYCODE(row[21]);
                        visBean.setCOUNTYCODE(row[22]);
                        visBean.setSTATIONLON(Double.parseDouble(row[4]));
                        visBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        visBean.setCompareValue((ElementSuffix) payload);
                        list.add(visBean);
                        // For VIS_0, column 23 goes into date_base. For the minimums, column 23
                        // goes into time_base and 24 into date_base. The call below passes
                        // time_base first, so the argument order and the column assignment have to
                        // be changed together.
                        if ((ElementSuffix) payload == ElementSuffix.VIS_0) {
                            if (date_base == null) {
                                date_base = row[23];
                            }
                        } else {
                            if (time_base == null) {
                                time_base = row[23];
                                date_base = row[24];
                            }
                        }
                    }
                    String s = ChannelFlowSender.getLiveTimeText((ElementSuffix) payload, time_base, date_base);
                    liveWeatherVisVM.title.set(s + "  站点统计");
                    liveWeatherVisVM.summary.set(s);
                    liveWeatherVisVM.resultLiveData.setValue(list);
                } else {
                    liveWeatherVisVM.resultLiveData.setValue(null);
                }
                break;
            case 16:
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM liveWeatherWindVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM) target;
                liveWeatherWindVM.loading.set(false);
                String[][] rows16 = response.getRows();
                if (rows16.length > 0) {
                    List<LiveRankWindRank> list = new ArrayList<>();
                    String date_base = null;
                    String time_base = null;
                    for (String[] row : rows16) {
                        LiveRankWindRank windBean = new LiveRankWindRank();
                        // When WIND_0 has a missing column it falls through to the other checks
                        // and is skipped. The & binds tighter than &&, so all three conditions
                        // must hold.
                        if ((ElementSuffix) payload == ElementSuffix.WIND_0 && row[25] != null & row[26] != null) {
                            windBean.setWIND_CURRENT_SPEEDVALUE(Double.parseDouble(row[25]));
                            windBean.setWIND_CURRENT_POWERVALUE(Integer.parseInt(row[26]));
                        } else if ((ElementSuffix) payload == ElementSuffix.WIND_EX_MAX
                                || (ElementSuffix) payload == ElementSuffix.WIND_1_MAX
                                || (ElementSuffix) payload == ElementSuffix.WIND_24_EX_MAX) {
                            if (row[27] != null & row[28] != null) {
                                windBean.setWIND_EXMAX_SPEEDVALUE(Double.parseDouble(row[27]));
                                windBean.setWIND_EXMAX_POWERVALUE(Integer.parseInt(row[28]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.WIND_2_MIN) {
                            if (row[25] != null & row[26] != null) {
                                windBean.setWIND_TWOMINUTE_SPEEDVALUE(Double.parseDouble(row[25]));
                                windBean.setWIND_TWOMINUTE_POWERVALUE(Integer.parseInt(row[26]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        windBean.setSTATIONCODE(row[0]);
                        windBean.setSTATIONNAME(row[1]);
                        windBean.setCITY(row[12]);
                        windBean.setCOUNTY(row[13]);
                        windBean.setTOWN(row[14]);
                        windBean.setCITYCODE(row[21]);
                        windBean.setCOUNTYCODE(row[22]);
                        windBean.setSTATIONLON(Double.parseDouble(row[4]));
                        windBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        windBean.setCompareValue((ElementSuffix) payload);
                        windBean.setExtraValue((ElementSuffix) payload);
                        list.add(windBean);
                        // For the current and two-minute wind, column 23 is the time and the date
                        // stays null. For the extremes, columns 23 and 24 are the date and time.
                        if ((ElementSuffix) payload == ElementSuffix.WIND_0 || (ElementSuffix) payload == ElementSuffix.WIND_2_MIN) {
                            if (time_base == null) {
                                time_base = row[23];
                            }
                        } else {
                            if (date_base == null) {
                                date_base = row[23];
                                time_base = row[24];
                            }
                        }
                    }
                    String s = ChannelFlowSender.getLiveTimeText((ElementSuffix) payload, date_base, time_base);
                    liveWeatherWindVM.title.set(s + "  站点统计");
                    liveWeatherWindVM.summary.set(s);
                    liveWeatherWindVM.resultLiveData.setValue(list);
                } else {
                    liveWeatherWindVM.resultLiveData.setValue(null);
                }
                break;
            case 19:
                List<FcstPredictTime> fiveDimTimeList = ScreenUtils
                        .toBeanList(response, FcstPredictTime.class);
                // With two or more prediction times, one of the first two is picked by the current
                // local hour. With one time, that time is used. With none, only the loading flag
                // is cleared.
                if (fiveDimTimeList.size() >= 2) {
                    final String dateFirst = fiveDimTimeList.get(0).getPredictiontime();
                    final String dateNext = fiveDimTimeList.get(1).getPredictiontime();
                    final String date = TimeFormatter.getHour(dateFirst);
                    final Date currentTime = new Date();
                    // Characters 11 and 12 of "yyyy-MM-dd HH:mm:ss" are the HH hour, so 07:30
                    // gives 7. The device clock and time zone decide the band.
                    final String currentRunTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(currentTime).substring(11, 13);
                    final int best = Integer.parseInt(currentRunTime);
                    final String targetTime;
                    // The hour splits into three bands: before 06, from 06 to 17, and from 18 on.
                    // The last band always takes the first time, and the first two compare the
                    // first time's hour with a fixed run hour.
                    if (best < 6) {
                        targetTime = !okio.x_2.c(date, "20") ? dateNext : dateFirst;
                    } else if (best < 18) {
                        targetTime = !okio.x_2.c(date, "08") ? dateNext : dateFirst;
                    } else {
                        targetTime = dateFirst;
                    }
                    FcstWeatherSinglePageVM fcstWeatherSingleVM =
                            (FcstWeatherSinglePageVM) payload;
                    fcstWeatherSingleVM.loadFcstImage((ForecastProduct) target, targetTime,
                            "_rain24png_app".equals(((ForecastProduct) target).suffix) ? "qh_rain24png_app" : ((ForecastProduct) target).url);
                } else if (fiveDimTimeList.size() >= 1) {
                    FcstWeatherSinglePageVM fcstWeatherSingleVM =
                            (FcstWeatherSinglePageVM) payload;
                    fcstWeatherSingleVM.loadFcstImage((ForecastProduct) target,
                            fiveDimTimeList.get(0).getPredictiontime(),
                            "_rain24png_app".equals(((ForecastProduct) target).suffix) ? "qh_rain24png_app" : ((ForecastProduct) target).url);
                } else {
                    FcstWeatherSinglePageVM fcstWeatherSingleVM =
                            (FcstWeatherSinglePageVM) payload;
                    fcstWeatherSingleVM.loading.set(false);
                }
                break;
            case 20:
                List<Warn> warnBeans = ScreenUtils.toBeanList(response,
                        Warn.class);
                // The list is reordered before filtering, so the filter sees the reordered
                // sequence.
                ListUtils.reorder(warnBeans);
                MainFragmentVM mainFragmentVM = (MainFragmentVM) this.payload;
                String areaCode = (String) this.target;
                ArrayList<Warn> filteredList = new ArrayList<>();
                // A null area code, a missing location or a missing city leaves the list empty,
                // and an empty list is still published.
                if (areaCode != null) {
                    for (Warn item : warnBeans) {
                        LocationInfo locationInfo = MyApp.locationInfo;
                        if (locationInfo != null && locationInfo.getCity() != null
                                && okio.x_2.c(areaCode, item.getAREACODE())) {
                            // At most one warning is kept. Each later match replaces index 0, so
                            // the last matching item in reorder order wins.
                            if (filteredList.isEmpty()) {
                                filteredList.add(item);
                            } else {
                                filteredList.set(0, item);
                            }
                        }
                    }
                }
                mainFragmentVM.forecastLive.setValue(filteredList);
                break;
        }
    }

    /**
     * Both login kinds log the response, then persist a UserInfo built from the parsed message
     * only when the request and the login both succeed.
     */
    public final void handleLoginResponse(LoginResponse responese) {
        switch (kind) {
            case 17:
                HashMap targetMap = (HashMap) target;
                Logger2.log(responese.toString(), "登录信息", Log.DEBUG);
                // The one-key loader is hidden before the result is checked, so it closes on both
                // success and rejection.
                UMVerifyHelper verifyHelper = ChannelFlowSender.verifyHelper;
                if (verifyHelper != null) {
                    verifyHelper.hideLoginLoading();
                }
                if (responese.isRequestSucceed() && responese.isLoginSucceed()) {
                    UserLogin loginBean = new JsonParser().fromJson(UserLogin.class, responese.getMessage());
                    if (loginBean != null) {
                        LoginVM loginVM = (LoginVM) payload;
                        String str = loginBean.getUSERID();
                        String str2 = loginBean.getUSERNAME();
                        String str3 = loginBean.getCONTACT_TEL();
                        String str4 = loginBean.getUSERROLE();
                        String str5 = loginBean.getUSERTOKEN();
                        String str6 = loginBean.getTOKENEXPIREDTIME();
                        List<UserMenu> list = loginBean.getUSERROLEMENU();
                        String str7 = loginBean.getUSERCLASS();
                        Integer areaLevel = loginBean.getAREALEVEL();
                        // The area level defaults to 1 when the server omits it. The else branch
                        // only reads the cache and changes nothing.
                        int integer = 1;
                        if (areaLevel != null) {
                            integer = areaLevel;
                        } else {
                            LinkedHashMap areaCodeMap = AreaCache.areaCodeMap;
                        }
                        String str9 = loginBean.getUSERAREACODE();
                        String str10 = loginBean.getPROVINCECODE();
                        String str11 = loginBean.getCITYCODE();
                        String str12 = loginBean.getCOUNTYCODE();
                        // Every missing string field becomes "", so the saved UserInfo holds no
                        // nulls in those slots. The second argument marks this login as one-key,
                        // where automatic login passes null.
                        UserInfo info = new UserInfo(str == null ? "" : str, "onekey",
                                str3 == null ? "" : str3, str5 == null ? "" : str5, str6 == null ? "" : str6,
                                str4 == null ? "" : str4, null, null, str2 == null ? "" : str2,
                                str7 == null ? "" : str7, list,
                                integer,
                                str9 == null ? "" : str9, str10 == null ? "" : str10,
                                str11 == null ? "" : str11, str12 == null ? "" : str12, null, 65728, null);
                        // The verify page is closed before the user is saved and the login
                        // finishes.
                        UMVerifyHelper loginPageHelper = ChannelFlowSender.verifyHelper;
                        if (loginPageHelper != null) {
                            loginPageHelper.quitLoginPage();
                        }
                        LoginVM.saveLoginInfo(loginVM, info);
                        LoginVM.navigateToMain(loginVM);
                        Application app = loginVM.application;
                        String contactTel = loginBean.getCONTACT_TEL();
                        HashMap<String, String> eventMap = new HashMap<>();
                        eventMap.put("systemInfo", Analytics.systemInfo);
                        // The analytics event records "无" when there is no contact phone.
                        eventMap.put("userId", contactTel == null ? "无" : contactTel);
                        MobclickAgent.onEvent(app, "login_onekey", eventMap);
                    }

                } else {
                    // On rejection the request map is logged with the crash report, and the server
                    // tip is shown, or a generic message if there is none.
                    BuglyLog.i("登录信息", targetMap.toString());
                    CrashReport.postCatchedException(new Throwable("一键登录失败:" + responese));
                    String message2 = responese.getResultTips();
                    ToastUtils.showMessage(1, message2 == null ? "登录失败" : message2);
                }
                break;
            case 18:
                final LoginVM es3 = (LoginVM) payload;
                // The loading view is hidden before the response is checked, so it goes away in
                // every outcome.
                es3.hideLoading();
                Logger2.log(responese.toString(), "登录信息", Log.DEBUG);
                if (responese.isRequestSucceed() && responese.isLoginSucceed()) {
                    UserLogin loginBean = new JsonParser().fromJson(UserLogin.class, responese.getMessage());
                    if (loginBean != null) {
                        final String userId = loginBean.getUSERID();
                        final String userName = loginBean.getUSERNAME();
                        final String tel = loginBean.getCONTACT_TEL();
                        final String role = loginBean.getUSERROLE();
                        final String token = loginBean.getUSERTOKEN();
                        final String tokenTime = loginBean.getTOKENEXPIREDTIME();
                        final List<UserMenu> userMenuList = loginBean.getUSERROLEMENU();
                        final String userType = loginBean.getUSERCLASS();
                        final Integer areaLevel = loginBean.getAREALEVEL();
                        int leve = 1;
                        if (areaLevel != null) {
                            leve = areaLevel;
                        } else {
                            LinkedHashMap areaCodeMap = AreaCache.areaCodeMap;
                        }
                        final String userAreaCode = loginBean.getUSERAREACODE();
                        final String provinCode = loginBean.getPROVINCECODE();
                        final String cityCode = loginBean.getCITYCODE();
                        final String countyCode = loginBean.getCOUNTYCODE();
                        final UserInfo userInfo = new UserInfo(userId == null ? "" : userId, null,
                                tel == null ? "" : tel, token == null ? "" : token, tokenTime == null ? "" : tokenTime,
                                role == null ? "" : role, null, null, userName == null ? "" : userName,
                                userType == null ? "" : userType, userMenuList, leve,
                                userAreaCode == null ? "" : userAreaCode,
                                provinCode == null ? "" : provinCode, cityCode == null ? "" : cityCode,
                                countyCode == null ? "" : countyCode, null, 65730, null);
                        LoginVM.saveLoginInfo(es3, userInfo);
                    }
                    // 1 is posted whenever the server reports success, even if the message fails
                    // to parse and no user is saved.
                    es3.getLiveData().setValue(1);
                } else {
                    // The saved UserInfo is read only here, so it must be non-null whenever
                    // automatic login can be rejected.
                    UserInfo userInfo = (UserInfo) target;
                    BuglyLog.i("登录信息", userInfo.getUserId()
                            + "\ntokenExpiration:" + userInfo.getTokenExpiration());
                    CrashReport.postCatchedException(new Throwable("自动登录不成功:" + responese));
                    String message = responese.getResultTips();
                    // The toast is posted through the handler, not shown directly. When there is
                    // no tip, a data-error text is used.
                    ToastUtils.handler.post(new ToastTask(1, message == null ? "数据异常" : message, new Object[0]));
                    // 0 means the server refused the saved credentials. A transport error posts -1
                    // from onError instead.
                    es3.getLiveData().setValue(0);
                    Application application = es3.application;
                    // A fresh verify helper replaces the static one, so a one-key login can be
                    // offered after automatic login fails. Environment checking starts right after
                    // the SDK info is set.
                    UMVerifyHelper instance = UMVerifyHelper.getInstance(new WeakReference<>(application).get(),
                            new PreloadTokenListener());
                    ChannelFlowSender.verifyHelper = instance;
                    instance.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");
                    ChannelFlowSender.verifyHelper.checkEnvAvailable(2);
                }

                break;
        }
    }
}

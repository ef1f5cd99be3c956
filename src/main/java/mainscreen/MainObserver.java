/*
 * Receives Rx results for the main weather screen and writes each into the MainFragmentVM it was
 * built with. The int type chosen at construction steers onNext, onError and onComplete: 0 expects
 * a BaseResponse3 for refreshLive, 1 a WeekAnyPoint list for rainLive, 2 an HourAnyPoint list and
 * 3 a SimpleResponse of PastHour rows for warningLive, 4 a BaseResponse for stationsLive, 5 a
 * BaseResponse whose first row is the nearest station, and any other value a SolarTerm for
 * pointLive. Type 5 starts a follow-up current-weather request whose result returns through a new
 * type-4 observer. Types 0 to 3 and 5 also reset their own field or loading state on error.
 */
package mainscreen;

import screen.ScreenUtils;

import util.MapUrlHelper;

import app.coroutine2.TimeFormatter;

import app.share.AppStatistics;

import app.share.CommonObserver;

import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.common_base.bean.HourWeatherBean;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.common_base.bean.StationInfo;
import cn.com.cynovo.qinghaimeteor.bean.AnyPoint;
import cn.com.cynovo.qinghaimeteor.bean.BaseResponse3;
import cn.com.cynovo.qinghaimeteor.bean.main.HourAnyPoint;
import cn.com.cynovo.qinghaimeteor.bean.main.PastHour;
import cn.com.cynovo.qinghaimeteor.bean.main.SolarTerm;
import cn.com.cynovo.qinghaimeteor.bean.main.WeekAnyPoint;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.viewmodel.main.MainFragmentVM;

import com.tencent.bugly.crashreport.BuglyLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import rx.AppManager;

import util.Logger2;
import app.misc.ToastUtils;

import lists.ListUtils;

public final class MainObserver extends CommonObserver {
    /**
     * Fixed per instance; every switch here branches on it, and any value outside 0 to 5 selects
     * the SolarTerm path.
     */
    public final int type;
    public final MainFragmentVM viewModel7;

    public MainObserver(MainFragmentVM viewModel, int type) {
        super(viewModel);
        this.type = type;
        this.viewModel7 = viewModel;
    }

    /**
     * Called from onNext for types 4 and 5; any type but 4 takes the nearest-station path below.
     */
    public final void handleResponse(BaseResponse response) {
        switch (type) {
            case 4:
                Intrinsics.checkNotNullParameter(response, "response");
                viewModel7.stationsLive.setValue(response);
                return;
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                //这里遵循统一编写的BaseResponse数据形式
                if (!response.getRows().isEmpty()) {
                    StationInfo station = (StationInfo) response.getRows().get(0);
                    viewModel7.station = station;
                    // A null station gives a null code; it is logged as null, then replaced by an
                    // empty string so the request below still receives a non-null code.
                    String code = station != null ? station.getSTATIONCODE() : null;
                    Logger2.logTagged(code, "最近自动站", 2);
                    if (code == null) {
                        code = "";
                    }
                    String currDateTime = TimeFormatter.getCurrDateTime();
                    Intrinsics.checkNotNullExpressionValue(currDateTime, "getCurrDateTime(...)");
                    // Keeps the first 14 characters and appends 00:00; for a time string laid out
                    // as yyyy-MM-dd HH:mm:ss that cuts after the hour and its colon, giving the
                    // start of the current hour. A shorter string makes substring throw.
                    String substring = currDateTime.substring(0, 14);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    // The follow-up request is delivered on the Android main thread, which
                    // LiveData.setValue requires, and to a new type-4 observer, so its response
                    // goes straight into stationsLive rather than back into this branch.
                    viewModel7.searchText = substring + "00:00";
                    ((MainRepository) viewModel7.model).getCurrentWeather("tenminute", code,
                            "airtemp_current,rain_sum,wind_tenminuteave,vis_10m,weathercode", TimeFormatter.getCurrDateTime(),
                            false, 1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MainObserver(viewModel7, 4));

                    // Publishing and the Bugly log use the station stored on the view model above,
                    // which can be null when the first row itself was null.
                    AppManager.getInstance().publish(viewModel7.station);
                    BuglyLog.i("自动站信息", String.valueOf(viewModel7.station));

                } else {
                    onError(new Throwable("未获取到最近站点"));
                }
                return;
        }
    }

    /**
     * Called from onNext for types 1 and 2; any type but 1 takes the hourly-forecast path, and an
     * empty list publishes null on both.
     */
    public final void handleList(List response) {
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(response, "response");
                if (!response.isEmpty()) {
                    WeekAnyPoint anyPoint = (WeekAnyPoint) response.get(0);
                    String producttime = anyPoint.getProducttime();
                    Intrinsics.checkNotNullExpressionValue(producttime, "getProducttime(...)");
                    // 按逗号拆分产品时间
                    Pattern pattern = Pattern.compile(",");
                    MapUrlHelper.checkLimit(0);
                    // The product time is split on commas by hand: for "a,b,c" the loop adds "a"
                    // and "b" and the line after it adds the tail "c"; with no comma the whole
                    // string becomes the only part.
                    Matcher matcher = pattern.matcher(producttime);
                    Collection parts;
                    if (!matcher.find()) {
                        parts = ScreenUtils.listOf(producttime.toString());
                    } else {
                        ArrayList found = new ArrayList(10);
                        int start = 0;
                        do {
                            found.add(producttime.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        found.add(producttime.subSequence(start, producttime.length()).toString());
                        parts = found;
                    }
                    String[] strArr = (String[]) parts.toArray(new String[0]);
                    String lastProductTime = strArr[strArr.length - 1];
                    viewModel7.rainLive.setValue(anyPoint);
                } else {
                    viewModel7.rainLive.setValue(null);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                if (!response.isEmpty()) {
                    HourAnyPoint anyPoint = (HourAnyPoint) response.get(0);
                    viewModel7.getClass();
                    Intrinsics.checkNotNullParameter(anyPoint, "anyPoint");
                    List<AnyPoint.ElementlistBean> elementlist = anyPoint.getElementlist();
                    // Caps at 24 elements and, below the cap, leaves out the last one: 30 elements
                    // give count 24, 25 give 24, 10 give 9. An empty list gives -1, so the loop
                    // never runs and an empty list is published.
                    int size = elementlist.size() - 1;
                    int count = 24;
                    if (size < 24) {
                        count = elementlist.size() - 1;
                    }
                    ArrayList arrayList = new ArrayList();
                    for (int index = 0; index < count; index++) {
                        AnyPoint.ElementlistBean elements = elementlist.get(index);
                        // Values are read by position, 0 weather code truncated to int, 1
                        // temperature, 5 rain, 6 wind direction, 7 wind speed, so each element
                        // needs at least eight values or get throws.
                        List<Float> elementvalue = elements.getElementvalue();
                        HourWeatherBean hourWeatherBean = new HourWeatherBean();
                        hourWeatherBean.setTEMPERATURE(elementvalue.get(1));
                        hourWeatherBean.setWEATHERCODE((int) elementvalue.get(0).floatValue());
                        hourWeatherBean.setPREDICTIONTIME(elements.getBegintime());
                        String hour = TimeFormatter.getHour(elements.getBegintime());
                        Intrinsics.checkNotNullExpressionValue(hour, "getHour(...)");
                        // The hour text must be a plain integer, otherwise parseInt throws
                        // NumberFormatException.
                        hourWeatherBean.setHOUR(Integer.parseInt(hour));
                        hourWeatherBean.setRAIN(elementvalue.get(5));
                        hourWeatherBean.setWINDDIR(elementvalue.get(6));
                        Float windSpeed = elementvalue.get(7);
                        Intrinsics.checkNotNullExpressionValue(windSpeed, "get(...)");
                        hourWeatherBean.setWINDSPEED(windSpeed.floatValue());
                        arrayList.add(hourWeatherBean);
                    }
                    viewModel7.warningLive.setValue(arrayList);
                } else {
                    viewModel7.warningLive.setValue(null);
                }
                return;
        }
    }

    /**
     * Only type 5 reacts, by clearing the loading flag; its error branch clears the same flag, so
     * the loader is hidden whether the stream completes or fails.
     */
    @Override
    public final void onComplete() {
        switch (type) {
            case 5:
                viewModel7.showLoading.set(Boolean.FALSE);
                return;
            default:
                return;
        }
    }

    /**
     * Types 0 to 3 let CommonObserver handle the error first and then reset the field their
     * success path sets; type 5 skips CommonObserver; type 4 and any other value only call
     * CommonObserver.
     */
    @Override
    public final void onError(Throwable e) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                viewModel7.refreshLive.setValue(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                viewModel7.rainLive.setValue(null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                viewModel7.warningLive.setValue(null);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                viewModel7.warningLive.setValue(null);
                return;
            // Also reached from handleResponse when no station row came back, not only from the Rx
            // stream.
            case 5:
                Intrinsics.checkNotNullParameter(e, "e");
                viewModel7.showLoading.set(Boolean.FALSE);
                viewModel7.messageEvent.setValue(e);
                ToastUtils.show(1, "部分数据加载失败,请下拉重试");
                viewModel7.placeText.set("加载失败,请下拉重试");
                AppStatistics.INSTANCE.onEvent(viewModel7.application, "main_request_error");
                return;
            default:
                super.onError(e);
                return;
        }
    }

    /**
     * Each branch casts o to its stream's payload; an observer built with a non-matching type
     * fails with ClassCastException.
     */
    @Override
    public final void onNext(Object o) {
        switch (type) {
            case 0: {
                BaseResponse3 response = (BaseResponse3) o;
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccess()) {
                    viewModel7.refreshLive.setValue(true);
                    Logger2.log("预警通知已确定查看");
                } else {
                    viewModel7.refreshLive.setValue(false);
                }
                return;
            }
            case 1:
                handleList((List) o);
                return;
            case 2:
                handleList((List) o);
                return;
            case 3: {
                SimpleResponse response = (SimpleResponse) o;
                Intrinsics.checkNotNullParameter(response, "response");
                ArrayList<PastHour> rows = ScreenUtils.parseRows(response, PastHour.class);
                if (!rows.isEmpty()) {
                    viewModel7.warningLive.setValue(success(rows));
                } else {
                    viewModel7.warningLive.setValue(null);
                }
                return;
            }
            case 4:
                handleResponse((BaseResponse) o);
                return;
            case 5:
                handleResponse((BaseResponse) o);
                return;
            default: {
                SolarTerm response = (SolarTerm) o;
                Intrinsics.checkNotNullParameter(response, "response");
                viewModel7.pointLive.setValue(response);
                return;
            }
        }
    }

    /**
     * Converts PastHour rows into HourWeatherBean objects in order. A missing weather value
     * becomes code -1, but a null wind speed fails its non-null check and HAPPENTIME must yield an
     * hour that parses as an int.
     */
    private static ArrayList success(List<? extends PastHour> rows) {
        ArrayList arrayList = new ArrayList();
        for (PastHour pastHour : (List<PastHour>) ListUtils.toList(rows)) {
            HourWeatherBean hourWeatherBean = new HourWeatherBean();
            hourWeatherBean.setTEMPERATURE(pastHour.getAIRTEMP_CURRENT_VALUE());
            Float weather_current = pastHour.getWEATHER_CURRENT_VALUE();
            hourWeatherBean.setWEATHERCODE(weather_current != null ? (int) weather_current.floatValue() : -1);
            hourWeatherBean.setPREDICTIONTIME(pastHour.getHAPPENTIME());
            String hour = TimeFormatter.getHour(pastHour.getHAPPENTIME());
            Intrinsics.checkNotNullExpressionValue(hour, "getHour(...)");
            hourWeatherBean.setHOUR(Integer.parseInt(hour));
            hourWeatherBean.setWINDDIR(pastHour.getWIND_CURRENT_DIRVALUE());
            Number wind_current_speedvalue = pastHour.getWIND_CURRENT_SPEEDVALUE();
            Intrinsics.checkNotNullExpressionValue(wind_current_speedvalue, "getWIND_CURRENT_SPEEDVALUE(...)");
            hourWeatherBean.setWINDSPEED(wind_current_speedvalue.floatValue());
            hourWeatherBean.setRAIN(pastHour.getRAIN_SUM_VALUE());
            arrayList.add(hourWeatherBean);
        }
        return arrayList;
    }
}

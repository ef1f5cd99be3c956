/*
 * Rx observer that feeds forecast and station data into TorvaNorFragmentVM, with kind choosing how
 * onNext handles each value. Kind 0 receives a daily forecast list and builds chart series plus
 * the first day's max and min. Kind 1 receives an hourly list and builds HourWeatherBean rows.
 * Kind 2 stores a current-weather response. Any other kind takes a station response and requests
 * that station's ten-minute current weather, which it passes to a new kind-2 observer on the main
 * thread.
 */
package app.weather2;

import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.common_base.bean.HourWeatherBean;
import cn.com.cynovo.common_base.bean.StationInfo;
import cn.com.cynovo.qinghaimeteor.bean.AnyPoint;
import cn.com.cynovo.qinghaimeteor.bean.TorvaNorChart;
import cn.com.cynovo.qinghaimeteor.bean.main.HourAnyPoint;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.TorvaNorFragmentVM;

import app.chart.StringUtils;

import app.share.CommonObserver;

import app.coroutine2.TimeFormatter;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TorvaNorObserver extends CommonObserver {
    public final int kind;
    public final TorvaNorFragmentVM viewModel8;

    /**
     * The view model goes both to the CommonObserver superclass and to viewModel8, which the
     * handlers use.
     */
    public TorvaNorObserver(TorvaNorFragmentVM viewModel, int kind) {
        super(viewModel);
        this.kind = kind;
        this.viewModel8 = viewModel;
    }

    public final void handleResponse(BaseResponse response) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(response, "response");
                this.viewModel8.tempLive.setValue(response);
                return;
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                // An empty row list requests nothing. Only the first station is used, and only
                // when its code is non-null; the chained kind-2 observer then sets tempLive.
                if (!response.getRows().isEmpty()) {
                    TorvaNorFragmentVM viewModel3 = this.viewModel8;
                    StationInfo stationInfo = (StationInfo) response.getRows().get(0);
                    if (stationInfo.getSTATIONCODE() != null) {
                        ((MainRepository) viewModel3.model).getCurrentWeather("tenminute", stationInfo.getSTATIONCODE(), "airtemp_current,wind_tenminuteave,vis_10m,weathercode,rh_current", TimeFormatter.currentTime(), false, 1).observeOn(AndroidSchedulers.mainThread()).subscribe(new TorvaNorObserver(viewModel3, 2));
                    }
                }
                return;
        }
    }

    public final void handleList(List list) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "response");
                if (!list.isEmpty()) {
                    TorvaNorFragmentVM viewModel = this.viewModel8;
                    AnyPoint anyPoint = (AnyPoint) list.get(0);
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(anyPoint, "anyPoint");
                    Calendar instance = Calendar.getInstance();
                    // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR; MONTH counts
                    // from zero, hence the + 1.
                    int day = instance.get(5);
                    int month = instance.get(2) + 1;
                    int year = instance.get(1);
                    List<AnyPoint.ElementlistBean> elementlist = anyPoint.getElementlist();
                    TorvaNorChart torvaNorChart = new TorvaNorChart();
                    torvaNorChart.setTimes(new ArrayList<>());
                    torvaNorChart.setMaxTempLine(new ArrayList<>());
                    torvaNorChart.setMinTempLine(new ArrayList<>());
                    torvaNorChart.setRainBar(new ArrayList<>());
                    int size = elementlist.size();
                    for (int i = 0; i < size; i++) {
                        List<Float> elementvalue = elementlist.get(i).getElementvalue();
                        // Element i is labelled with today's date plus i days, so element 0 is
                        // today.
                        torvaNorChart.getTimes().add(TimeFormatter.formatDate(year, month, day + i));
                        // Indexes 3, 4 and 11 of elementvalue are read as max temperature, min
                        // temperature and rain. The value 999.9 marks a missing reading and is
                        // left out of that series, but other entries keep x = i, so the points
                        // stay lined up with the times list.
                        Float maxTemp = elementvalue.get(3);
                        if (!Intrinsics.areEqual(maxTemp, 999.9f)) {
                            Intrinsics.checkNotNull(maxTemp);
                            torvaNorChart.getMaxTempLine().add(new Entry(i, maxTemp.floatValue()));
                        }
                        Float minTemp = elementvalue.get(4);
                        if (!Intrinsics.areEqual(minTemp, 999.9f)) {
                            Intrinsics.checkNotNull(minTemp);
                            torvaNorChart.getMinTempLine().add(new Entry(i, minTemp.floatValue()));
                        }
                        Float rain = elementvalue.get(11);
                        if (!Intrinsics.areEqual(rain, 999.9f)) {
                            Intrinsics.checkNotNull(rain);
                            torvaNorChart.getRainBar().add(new BarEntry(i, rain.floatValue()));
                        }
                        // Only the first day sets the view model values; missing readings become
                        // null there.
                        if (i == 0) {
                            if (Intrinsics.areEqual(maxTemp, 999.9f)) {
                                maxTemp = null;
                            }
                            viewModel.maxValue = maxTemp;
                            if (Intrinsics.areEqual(minTemp, 999.9f)) {
                                minTemp = null;
                            }
                            viewModel.minValue = minTemp;
                        }
                    }
                    // 518400000 ms is six days (6 × 86400000), so the label runs from today to six
                    // days ahead.
                    String dateRange = StringUtils.concat(TimeFormatter.formatDay(TimeFormatter.currentTime()), " 至 ", TimeFormatter.formatDay(TimeFormatter.fromMillis(System.currentTimeMillis() + 518400000)));
                    viewModel.valueField.set(dateRange);
                    // valueField and the first-day maxValue and minValue are set before windLive
                    // is updated, so windLive observers see them already filled in.
                    viewModel.windLive.setValue(torvaNorChart);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "response");
                // An empty list leaves timeField and rainfallLive unchanged.
                if (!list.isEmpty()) {
                    TorvaNorFragmentVM viewModel2 = this.viewModel8;
                    HourAnyPoint hourAnyPoint = (HourAnyPoint) list.get(0);
                    viewModel2.getClass();
                    Intrinsics.checkNotNullParameter(hourAnyPoint, "anyPoint");
                    List<AnyPoint.ElementlistBean> elementlist2 = hourAnyPoint.getElementlist();
                    ArrayList hourList = new ArrayList();
                    int size2 = elementlist2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        AnyPoint.ElementlistBean elementlistBean = elementlist2.get(i2);
                        List<Float> elementvalue2 = elementlistBean.getElementvalue();
                        HourWeatherBean hourWeatherBean = new HourWeatherBean();
                        hourWeatherBean.setMAXTEMP(elementvalue2.get(3));
                        hourWeatherBean.setMINTEMP(elementvalue2.get(4));
                        hourWeatherBean.setRAIN(elementvalue2.get(11));
                        // Index 0 is the weather code, cut from float to int; indexes 6 and 7 give
                        // wind direction and speed.
                        hourWeatherBean.setWEATHERCODE((int) elementvalue2.get(0).floatValue());
                        hourWeatherBean.setPREDICTIONTIME(elementlistBean.getBegintime());
                        String hour = TimeFormatter.getHour(elementlistBean.getBegintime());
                        Intrinsics.checkNotNullExpressionValue(hour, "getHour(...)");
                        hourWeatherBean.setHOUR(Integer.parseInt(hour));
                        hourWeatherBean.setWINDDIR(elementvalue2.get(6));
                        Float windSpeed = elementvalue2.get(7);
                        // Wind speed is unboxed and so must be non-null, while the other Float
                        // values are stored as they are and may be null.
                        Intrinsics.checkNotNullExpressionValue(windSpeed, "get(...)");
                        hourWeatherBean.setWINDSPEED(windSpeed.floatValue());
                        hourList.add(hourWeatherBean);
                    }
                    // A non-empty list can still have an empty element list, and get(0) then
                    // throws. The range ends at the begin time of the element that
                    // StringUtils.getItem returns for position 1.
                    String timeRange = StringUtils.concat(TimeFormatter.formatBegin(elementlist2.get(0).getBegintime()), "-",
                            TimeFormatter.formatEnd(((AnyPoint.ElementlistBean) StringUtils.getItem(elementlist2, 1)).getBegintime()));
                    viewModel2.timeField.set(timeRange);
                    viewModel2.rainfallLive.setValue(hourList);
                }
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Kinds 0 and 1 must receive a List and every other kind a BaseResponse; a value of the
        // wrong type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                handleList((List) obj);
                return;
            case 1:
                handleList((List) obj);
                return;
            case 2:
                handleResponse((BaseResponse) obj);
                return;
            default:
                handleResponse((BaseResponse) obj);
                return;
        }
    }
}

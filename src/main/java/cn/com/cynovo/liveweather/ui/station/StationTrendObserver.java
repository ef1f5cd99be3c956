/*
 * Turns a trend response into the past list, forecast list and chart of one station element page.
 * The constructor fixes the page through index. Each onChanged call parses the response into that
 * page's trend type, drops the oldest entry when there are more than 24, and fills the page's past
 * adapter. For all but pressure, it also builds a forecast list from the fragment's hourPoint,
 * then writes the observed and forecast period labels and hands a combined series plus a split
 * index to the page's chart. An IOException is printed and ends the call.
 */
package cn.com.cynovo.liveweather.ui.station;

import app.coroutine2.TimeFormatter;
import screen.ScreenUtils;
import span.SpanBuilder;
import android.text.style.StyleSpan;
import androidx.lifecycle.Observer;
import app.trend.WeatherElement;
import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.HourAnyPoint;
import cn.com.cynovo.liveweather.bean.LiveAirPressureTrend;
import cn.com.cynovo.liveweather.bean.LiveHumidityTrend;
import cn.com.cynovo.liveweather.bean.LiveRainTrend;
import cn.com.cynovo.liveweather.bean.LiveStationBean;
import cn.com.cynovo.liveweather.bean.LiveTempTrend;
import cn.com.cynovo.liveweather.bean.LiveVisTrend;
import cn.com.cynovo.liveweather.bean.LiveWindTrend;
import cn.com.cynovo.liveweather.databinding.LiveweatherStationElementFragmentBinding;
import cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Trend data of the station element pages (cases 0 to 5 of the merged app.trend.TrendObserver);
 * index picks the page the stored fragment is cast to.
 */
public final class StationTrendObserver implements Observer {
    /**
     * Chooses the switch branch in onChanged, and so the type the stored fragment is cast to: 0
     * rain, 1 temperature, 2 wind, 3 visibility, 4 humidity, 5 air pressure.
     */
    public final int index;
    /**
     * Shared by all branches. It must be the StationElement fragment matching index, or the cast
     * at the start of the branch throws ClassCastException.
     */
    public final BaseFragment fragment;

    /**
     * Stores both values unchecked, so a mismatch between them only surfaces when the first update
     * arrives.
     */
    public StationTrendObserver(BaseFragment baseFragment, int i) {
        this.index = i;
        this.fragment = baseFragment;
    }

    // The index selects which fragment this observer was created for.
    @Override
    public final void onChanged(Object obj) {
        // Default split index for the rain, visibility and humidity branches. It stays 0 unless
        // that branch finds a non-null value, and since only one branch runs per call it never
        // carries a value over from another case.
        int i = 0;
        // An index outside 0 to 5 matches no case, so the update is ignored.
        switch (this.index) {
            case 0:
                StationElement1Fragment stationElement1Fragment = (StationElement1Fragment) this.fragment;
                // The observed value must be a SimpleResponse; anything else throws
                // ClassCastException before parsing.
                SimpleResponse response = (SimpleResponse) obj;
                // Fails fast if the stored fragment is null, before any parsing or view access.
                Intrinsics.checkNotNullParameter(stationElement1Fragment, "this$0");
                try {
                    // Parsing sits inside the try. An IOException from it is printed by the catch,
                    // and the branch returns without touching adapters, labels or chart.
                    List r0 = ScreenUtils.parseResponseList(response, LiveRainTrend.class);
                    ArrayList arrayList = new ArrayList();
                    int size = r0.size();
                    // Starts true and flips to false as soon as any parsed entry has a non-null
                    // value; it later decides whether the chart gets a past/forecast split.
                    boolean z = true;
                    // Each entry both updates the flag and is copied, so after the loop the list
                    // matches the parsed list in order.
                    for (int i3 = 0; i3 < size; i3++) {
                        Object obj2 = r0.get(i3);
                        // A null entry in the parsed list throws here rather than being skipped.
                        // That exception propagates out of onChanged, since only IOException is
                        // caught.
                        Intrinsics.checkNotNull(obj2);
                        if (((LiveRainTrend) obj2).getValue() != null) {
                            z = false;
                        }
                        // Entries are kept whether or not their value is null; only the flag
                        // records whether any value exists.
                        arrayList.add(obj2);
                    }
                    // Only one element is dropped, so the cap of 24 holds only when the response
                    // has at most 25 entries; 26 entries would leave 25.
                    if (arrayList.size() > 24) {
                        // Removing index 0 shifts the rest, so the first kept entry becomes the
                        // start of the observed period label below.
                        arrayList.remove(0);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    // Each kept rain entry becomes one LiveStationBean, one-to-one and in the same
                    // order, so the past adapter and the chart see the same sequence.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        LiveRainTrend liveRainTrend = (LiveRainTrend) it.next();
                        // Each past point takes its time and value from the rain sum begin time
                        // and sum value, not from getValue. The null check above and the displayed
                        // values therefore read different fields.
                        arrayList2.add(new LiveStationBean(liveRainTrend.getRAIN_SUM_BEGINTIME(), liveRainTrend.getRAIN_SUM_VALUE()));
                    }
                    BaseQuickAdapter baseQuickAdapter = stationElement1Fragment.pastTrendAdapter;
                    // A null adapter here means the fragment's view setup has not run; this path
                    // throws rather than rendering partial data.
                    if (baseQuickAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pastTrendAdapter");
                        throw null;
                    }
                    // The past adapter receives every mapped entry, including those whose sum
                    // value is null.
                    baseQuickAdapter.setList(arrayList2);
                    LiveWeatherStationBaseVM liveWeatherStationBaseVM = (LiveWeatherStationBaseVM) stationElement1Fragment.viewModel;
                    // hourPoint is read from the fragment at update time, so the forecast reflects
                    // whatever point the fragment holds when the response arrives.
                    HourAnyPoint hourAnyPoint = stationElement1Fragment.hourPoint;
                    // Only the rain case checks hourPoint for null before building the forecast
                    // list; the other cases pass it on unchecked.
                    Intrinsics.checkNotNull(hourAnyPoint);
                    // Calling getClass on the view model throws NullPointerException when
                    // viewModel is null, even though toStationDataList is then called statically.
                    liveWeatherStationBaseVM.getClass();
                    // The forecast list is built from the fragment's hourPoint for the rain
                    // element, not from this response.
                    ArrayList stationDataList = LiveWeatherStationBaseVM.toStationDataList(hourAnyPoint, WeatherElement.RAIN);
                    // Same single-element trim as the live list: the oldest forecast point is
                    // dropped when there are more than 24.
                    if (stationDataList.size() > 24) {
                        stationDataList.remove(0);
                    }
                    BaseQuickAdapter baseQuickAdapter2 = stationElement1Fragment.futureTrendAdapter;
                    if (baseQuickAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("futureTrendAdapter");
                        throw null;
                    }
                    // The forecast adapter is set even when the list is empty, replacing whatever
                    // forecast rows it showed.
                    baseQuickAdapter2.setList(stationDataList);
                    // The period label is set only for a non-empty list, so an empty response
                    // leaves the previous label text in place.
                    if (!arrayList.isEmpty()) {
                        // The range runs from the first to the last entry's time, so it relies on
                        // the list already being in time order.
                        String str = TimeFormatter.formatStartTime(((LiveRainTrend) arrayList.get(0)).getHAPPENTIME()) + "-" + TimeFormatter.formatEndTime(((LiveRainTrend) arrayList.get(arrayList.size() - 1)).getHAPPENTIME());
                        // Typeface style 1 is bold; the StyleSpan is passed together with the
                        // observed period prefix.
                        SpanBuilder spanBuilder = new SpanBuilder("实况时段: ", new StyleSpan(1));
                        spanBuilder.append(str);
                        ((LiveweatherStationElementFragmentBinding) stationElement1Fragment.binding).tvLivePeriod.setText(spanBuilder);
                    }
                    if (!stationDataList.isEmpty()) {
                        // The forecast range is built the same way from the first and last
                        // forecast times. For example, a list of 24 points gives the first point's
                        // start time joined by a dash to the 24th point's end time.
                        String str2 = TimeFormatter.formatStartTime(((LiveStationBean) stationDataList.get(0)).getTime()) + "-" + TimeFormatter.formatEndTime(((LiveStationBean) stationDataList.get(stationDataList.size() - 1)).getTime());
                        SpanBuilder spanBuilder2 = new SpanBuilder("预报时段: ", new StyleSpan(1));
                        spanBuilder2.append(str2);
                        ((LiveweatherStationElementFragmentBinding) stationElement1Fragment.binding).tvForecastPeriod.setText(spanBuilder2);
                    }
                    // Rain charts the past list unfiltered, so null-valued past entries stay in
                    // the bar chart series, followed by the forecast points.
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.addAll(arrayList2);
                    arrayList3.addAll(stationDataList);
                    // size2 counts all past entries, null or not, since rain does no filtering.
                    int size2 = arrayList2.size();
                    // The bar chart split point stays 0 when every past entry had a null value, so
                    // an all-empty live series marks no past section; otherwise it is the count of
                    // past entries, e.g. 24 past plus 24 forecast gives split 24 of 48.
                    if (!z) {
                        i = size2;
                    }
                    // Rain is the only branch here that calls setBarChartData, passing the split
                    // computed above.
                    stationElement1Fragment.setBarChartData(i, arrayList3);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                StationElement2Fragment stationElement2Fragment = (StationElement2Fragment) this.fragment;
                SimpleResponse response2 = (SimpleResponse) obj;
                Intrinsics.checkNotNullParameter(stationElement2Fragment, "this$0");
                // Temperature repeats the rain steps up to the adapters and labels, with z2 in the
                // role of z. It then differs in how the chart series and split are built.
                try {
                    List r02 = ScreenUtils.parseResponseList(response2, LiveTempTrend.class);
                    ArrayList arrayList4 = new ArrayList();
                    int size3 = r02.size();
                    boolean z2 = true;
                    for (int i5 = 0; i5 < size3; i5++) {
                        Object obj3 = r02.get(i5);
                        Intrinsics.checkNotNull(obj3);
                        if (((LiveTempTrend) obj3).getValue() != null) {
                            z2 = false;
                        }
                        arrayList4.add(obj3);
                    }
                    // Same single trim of the oldest entry as rain.
                    if (arrayList4.size() > 24) {
                        arrayList4.remove(0);
                    }
                    // The mapped list becomes the past adapter's data and the source of the chart
                    // copy below.
                    ArrayList arrayList5 = new ArrayList();
                    Iterator it2 = arrayList4.iterator();
                    while (it2.hasNext()) {
                        LiveTempTrend liveTempTrend = (LiveTempTrend) it2.next();
                        // Past points use the current air temperature time and value fields.
                        arrayList5.add(new LiveStationBean(liveTempTrend.getAIRTEMP_CURRENT_HAPPENTIME(), liveTempTrend.getAIRTEMP_CURRENT_VALUE()));
                    }
                    BaseQuickAdapter baseQuickAdapter3 = stationElement2Fragment.pastTrendAdapter;
                    if (baseQuickAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pastTrendAdapter");
                        throw null;
                    }
                    baseQuickAdapter3.setList(arrayList5);
                    LiveWeatherStationBaseVM liveWeatherStationBaseVM2 = (LiveWeatherStationBaseVM) stationElement2Fragment.viewModel;
                    HourAnyPoint hourAnyPoint2 = stationElement2Fragment.hourPoint;
                    liveWeatherStationBaseVM2.getClass();
                    // Forecast points come from hourPoint for the temperature element.
                    ArrayList stationDataList2 = LiveWeatherStationBaseVM.toStationDataList(hourAnyPoint2, WeatherElement.TEMP);
                    if (stationDataList2.size() > 24) {
                        stationDataList2.remove(0);
                    }
                    BaseQuickAdapter baseQuickAdapter4 = stationElement2Fragment.futureTrendAdapter;
                    if (baseQuickAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("futureTrendAdapter");
                        throw null;
                    }
                    baseQuickAdapter4.setList(stationDataList2);
                    if (!arrayList4.isEmpty()) {
                        // As in every branch, the observed range reads getHAPPENTIME from the raw
                        // trend entries, while the past points were built from the
                        // element-specific time field. The label and the rows can therefore draw
                        // on different times.
                        String str3 = TimeFormatter.formatStartTime(((LiveTempTrend) arrayList4.get(0)).getHAPPENTIME()) + "-" + TimeFormatter.formatEndTime(((LiveTempTrend) arrayList4.get(arrayList4.size() - 1)).getHAPPENTIME());
                        SpanBuilder spanBuilder3 = new SpanBuilder("实况时段: ", new StyleSpan(1));
                        spanBuilder3.append(str3);
                        ((LiveweatherStationElementFragmentBinding) stationElement2Fragment.binding).tvLivePeriod.setText(spanBuilder3);
                    }
                    if (!stationDataList2.isEmpty()) {
                        String str4 = TimeFormatter.formatStartTime(((LiveStationBean) stationDataList2.get(0)).getTime()) + "-" + TimeFormatter.formatEndTime(((LiveStationBean) stationDataList2.get(stationDataList2.size() - 1)).getTime());
                        SpanBuilder spanBuilder4 = new SpanBuilder("预报时段: ", new StyleSpan(1));
                        spanBuilder4.append(str4);
                        ((LiveweatherStationElementFragmentBinding) stationElement2Fragment.binding).tvForecastPeriod.setText(spanBuilder4);
                    }
                    ArrayList arrayList6 = new ArrayList();
                    // Filtering works on a copy so the list already given to the past-trend
                    // adapter keeps its null entries.
                    arrayList6.addAll(arrayList5);
                    // Drop past entries without a value before appending the forecast.
                    for (int size4 = arrayList6.size() - 1; size4 >= 0; size4--) {
                        // Walking from the end means a removal never shifts entries not yet
                        // visited; for example, removing index 5 leaves indices 0 to 4 unchanged.
                        if (((LiveStationBean) arrayList6.get(size4)).getValue() == null) {
                            arrayList6.remove(size4);
                        }
                    }
                    // The split index is taken after null removal and before the forecast is
                    // appended, so it counts only past points with values; e.g. 24 past with 3
                    // nulls gives 21, and forecast points start at position 21.
                    int size5 = arrayList6.size();
                    // Forecast points are appended without the null filter applied to past points.
                    arrayList6.addAll(stationDataList2);
                    // When no past entry had a value, the split index is forced to 0 even though
                    // entries may remain after filtering, so the whole series is treated as
                    // forecast.
                    if (z2) {
                        size5 = 0;
                    }
                    // Temperature is drawn through setLineChartData, and the split index marks
                    // where the forecast starts in the combined list.
                    stationElement2Fragment.setLineChartData(size5, arrayList6);
                    return;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return;
                }
            case 2:
                StationElement3Fragment stationElement3Fragment = (StationElement3Fragment) this.fragment;
                SimpleResponse response3 = (SimpleResponse) obj;
                Intrinsics.checkNotNullParameter(stationElement3Fragment, "this$0");
                try {
                    // Wind follows the temperature path step for step, differing only in entry
                    // type, source fields, forecast element and chart call.
                    List r03 = ScreenUtils.parseResponseList(response3, LiveWindTrend.class);
                    ArrayList arrayList7 = new ArrayList();
                    int size6 = r03.size();
                    boolean z3 = true;
                    for (int i7 = 0; i7 < size6; i7++) {
                        Object obj4 = r03.get(i7);
                        Intrinsics.checkNotNull(obj4);
                        if (((LiveWindTrend) obj4).getValue() != null) {
                            z3 = false;
                        }
                        arrayList7.add(obj4);
                    }
                    if (arrayList7.size() > 24) {
                        arrayList7.remove(0);
                    }
                    ArrayList arrayList8 = new ArrayList();
                    Iterator it3 = arrayList7.iterator();
                    while (it3.hasNext()) {
                        LiveWindTrend liveWindTrend = (LiveWindTrend) it3.next();
                        // Past wind points use the extreme maximum wind time and speed value.
                        arrayList8.add(new LiveStationBean(liveWindTrend.getWIND_EXMAX_HAPPENTIME(), liveWindTrend.getWIND_EXMAX_SPEEDVALUE()));
                    }
                    BaseQuickAdapter baseQuickAdapter5 = stationElement3Fragment.pastTrendAdapter;
                    if (baseQuickAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pastTrendAdapter");
                        throw null;
                    }
                    baseQuickAdapter5.setList(arrayList8);
                    LiveWeatherStationBaseVM liveWeatherStationBaseVM3 = (LiveWeatherStationBaseVM) stationElement3Fragment.viewModel;
                    HourAnyPoint hourAnyPoint3 = stationElement3Fragment.hourPoint;
                    liveWeatherStationBaseVM3.getClass();
                    // Forecast points come from hourPoint for the wind element.
                    ArrayList stationDataList3 = LiveWeatherStationBaseVM.toStationDataList(hourAnyPoint3, WeatherElement.WIND);
                    if (stationDataList3.size() > 24) {
                        stationDataList3.remove(0);
                    }
                    BaseQuickAdapter baseQuickAdapter6 = stationElement3Fragment.futureTrendAdapter;
                    if (baseQuickAdapter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("futureTrendAdapter");
                        throw null;
                    }
                    baseQuickAdapter6.setList(stationDataList3);
                    if (!arrayList7.isEmpty()) {
                        String str5 = TimeFormatter.formatStartTime(((LiveWindTrend) arrayList7.get(0)).getHAPPENTIME()) + "-" + TimeFormatter.formatEndTime(((LiveWindTrend) arrayList7.get(arrayList7.size() - 1)).getHAPPENTIME());
                        SpanBuilder spanBuilder5 = new SpanBuilder("实况时段: ", new StyleSpan(1));
                        spanBuilder5.append(str5);
                        ((LiveweatherStationElementFragmentBinding) stationElement3Fragment.binding).tvLivePeriod.setText(spanBuilder5);
                    }
                    // The forecast label uses the first and last forecast point times, and is
                    // written only when forecast points exist.
                    if (!stationDataList3.isEmpty()) {
                        String str6 = TimeFormatter.formatStartTime(((LiveStationBean) stationDataList3.get(0)).getTime()) + "-" + TimeFormatter.formatEndTime(((LiveStationBean) stationDataList3.get(stationDataList3.size() - 1)).getTime());
                        SpanBuilder spanBuilder6 = new SpanBuilder("预报时段: ", new StyleSpan(1));
                        spanBuilder6.append(str6);
                        ((LiveweatherStationElementFragmentBinding) stationElement3Fragment.binding).tvForecastPeriod.setText(spanBuilder6);
                    }
                    ArrayList arrayList9 = new ArrayList();
                    // The chart copy starts from the mapped past points, and the adapter's list
                    // arrayList8 keeps its nulls.
                    arrayList9.addAll(arrayList8);
                    for (int size7 = arrayList9.size() - 1; size7 >= 0; size7--) {
                        if (((LiveStationBean) arrayList9.get(size7)).getValue() == null) {
                            arrayList9.remove(size7);
                        }
                    }
                    // With 24 past points and none null, the split is 24 and forecast points start
                    // at index 24.
                    int size8 = arrayList9.size();
                    arrayList9.addAll(stationDataList3);
                    if (z3) {
                        // Forced to 0 when no raw wind entry had a value, even if the mapped speed
                        // values are non-null. The flag reads getValue while the points read the
                        // speed field.
                        size8 = 0;
                    }
                    // Wind hands the series to updateChart rather than setLineChartData.
                    stationElement3Fragment.updateChart(size8, arrayList9);
                    return;
                } catch (IOException e3) {
                    e3.printStackTrace();
                    return;
                }
            case 3:
                StationElement4Fragment stationElement4Fragment = (StationElement4Fragment) this.fragment;
                SimpleResponse response4 = (SimpleResponse) obj;
                Intrinsics.checkNotNullParameter(stationElement4Fragment, "this$0");
                try {
                    // Parsed as LiveVisTrend entries; the flag again comes from getValue on each
                    // raw entry.
                    List r04 = ScreenUtils.parseResponseList(response4, LiveVisTrend.class);
                    ArrayList arrayList10 = new ArrayList();
                    int size9 = r04.size();
                    boolean z4 = true;
                    for (int i9 = 0; i9 < size9; i9++) {
                        Object obj5 = r04.get(i9);
                        Intrinsics.checkNotNull(obj5);
                        if (((LiveVisTrend) obj5).getValue() != null) {
                            z4 = false;
                        }
                        arrayList10.add(obj5);
                    }
                    if (arrayList10.size() > 24) {
                        arrayList10.remove(0);
                    }
                    // Visibility entries go through the fragment's own conversion instead of the
                    // generic time/value mapping used by the other elements.
                    List convertVisibilityTrends = stationElement4Fragment.convertTrends(arrayList10);
                    BaseQuickAdapter baseQuickAdapter7 = stationElement4Fragment.pastTrendAdapter;
                    if (baseQuickAdapter7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pastTrendAdapter");
                        throw null;
                    }
                    // The past adapter shows the converted list directly, null values included.
                    baseQuickAdapter7.setList(convertVisibilityTrends);
                    LiveWeatherStationBaseVM liveWeatherStationBaseVM4 = (LiveWeatherStationBaseVM) stationElement4Fragment.viewModel;
                    HourAnyPoint hourAnyPoint4 = stationElement4Fragment.hourPoint;
                    liveWeatherStationBaseVM4.getClass();
                    // Forecast points come from hourPoint for the visibility element.
                    ArrayList stationDataList4 = LiveWeatherStationBaseVM.toStationDataList(hourAnyPoint4, WeatherElement.VIS);
                    if (stationDataList4.size() > 24) {
                        stationDataList4.remove(0);
                    }
                    BaseQuickAdapter baseQuickAdapter8 = stationElement4Fragment.futureTrendAdapter;
                    if (baseQuickAdapter8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("futureTrendAdapter");
                        throw null;
                    }
                    baseQuickAdapter8.setList(stationDataList4);
                    if (!arrayList10.isEmpty()) {
                        // The observed range is taken from the raw visibility entries, not the
                        // converted list, so it spans the trimmed response whatever the conversion
                        // returned.
                        String str7 = TimeFormatter.formatStartTime(((LiveVisTrend) arrayList10.get(0)).getHAPPENTIME()) + "-" + TimeFormatter.formatEndTime(((LiveVisTrend) arrayList10.get(arrayList10.size() - 1)).getHAPPENTIME());
                        SpanBuilder spanBuilder7 = new SpanBuilder("实况时段: ", new StyleSpan(1));
                        spanBuilder7.append(str7);
                        ((LiveweatherStationElementFragmentBinding) stationElement4Fragment.binding).tvLivePeriod.setText(spanBuilder7);
                    }
                    if (!stationDataList4.isEmpty()) {
                        String str8 = TimeFormatter.formatStartTime(((LiveStationBean) stationDataList4.get(0)).getTime()) + "-" + TimeFormatter.formatEndTime(((LiveStationBean) stationDataList4.get(stationDataList4.size() - 1)).getTime());
                        SpanBuilder spanBuilder8 = new SpanBuilder("预报时段: ", new StyleSpan(1));
                        spanBuilder8.append(str8);
                        ((LiveweatherStationElementFragmentBinding) stationElement4Fragment.binding).tvForecastPeriod.setText(spanBuilder8);
                    }
                    ArrayList arrayList11 = new ArrayList();
                    // This copy of the converted list is for the chart, so removals below do not
                    // touch the adapter's list.
                    arrayList11.addAll(convertVisibilityTrends);
                    // Same backwards null removal as temperature and wind.
                    for (int size10 = arrayList11.size() - 1; size10 >= 0; size10--) {
                        if (((LiveStationBean) arrayList11.get(size10)).getValue() == null) {
                            arrayList11.remove(size10);
                        }
                    }
                    // Counted after filtering and before the forecast is appended, as in
                    // temperature and wind.
                    int size11 = arrayList11.size();
                    arrayList11.addAll(stationDataList4);
                    // Written as a guarded assignment to i instead of forcing 0 afterwards, but
                    // with the same result. The split is 0 when no past entry had a value, and
                    // otherwise the filtered past count.
                    if (!z4) {
                        i = size11;
                    }
                    // Visibility draws through updateChart, with the split built the same way as
                    // for wind.
                    stationElement4Fragment.updateChart(i, arrayList11);
                    return;
                } catch (IOException e4) {
                    e4.printStackTrace();
                    return;
                }
            case 4:
                StationElement5Fragment stationElement5Fragment = (StationElement5Fragment) this.fragment;
                SimpleResponse response5 = (SimpleResponse) obj;
                Intrinsics.checkNotNullParameter(stationElement5Fragment, "this$0");
                try {
                    // Humidity repeats the visibility steps with LiveHumidityTrend entries and the
                    // humidity forecast element.
                    List r05 = ScreenUtils.parseResponseList(response5, LiveHumidityTrend.class);
                    ArrayList arrayList12 = new ArrayList();
                    int size12 = r05.size();
                    boolean z5 = true;
                    for (int i11 = 0; i11 < size12; i11++) {
                        Object obj6 = r05.get(i11);
                        Intrinsics.checkNotNull(obj6);
                        if (((LiveHumidityTrend) obj6).getValue() != null) {
                            z5 = false;
                        }
                        arrayList12.add(obj6);
                    }
                    // Trimmed once, so a 25-entry response keeps 24 and the first kept entry
                    // starts the observed label.
                    if (arrayList12.size() > 24) {
                        arrayList12.remove(0);
                    }
                    // Humidity entries likewise use the fragment's own conversion before being
                    // shown and charted.
                    List convertHumidityTrends = stationElement5Fragment.convertTrends(arrayList12);
                    BaseQuickAdapter baseQuickAdapter9 = stationElement5Fragment.pastTrendAdapter;
                    if (baseQuickAdapter9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pastTrendAdapter");
                        throw null;
                    }
                    // Converted humidity points go to the past adapter unfiltered.
                    baseQuickAdapter9.setList(convertHumidityTrends);
                    LiveWeatherStationBaseVM liveWeatherStationBaseVM5 = (LiveWeatherStationBaseVM) stationElement5Fragment.viewModel;
                    HourAnyPoint hourAnyPoint5 = stationElement5Fragment.hourPoint;
                    liveWeatherStationBaseVM5.getClass();
                    // Forecast points come from hourPoint for the humidity element.
                    ArrayList stationDataList5 = LiveWeatherStationBaseVM.toStationDataList(hourAnyPoint5, WeatherElement.HUMIDITY);
                    if (stationDataList5.size() > 24) {
                        stationDataList5.remove(0);
                    }
                    BaseQuickAdapter baseQuickAdapter10 = stationElement5Fragment.futureTrendAdapter;
                    if (baseQuickAdapter10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("futureTrendAdapter");
                        throw null;
                    }
                    baseQuickAdapter10.setList(stationDataList5);
                    if (!arrayList12.isEmpty()) {
                        String str9 = TimeFormatter.formatStartTime(((LiveHumidityTrend) arrayList12.get(0)).getHAPPENTIME()) + "-" + TimeFormatter.formatEndTime(((LiveHumidityTrend) arrayList12.get(arrayList12.size() - 1)).getHAPPENTIME());
                        SpanBuilder spanBuilder9 = new SpanBuilder("实况时段: ", new StyleSpan(1));
                        spanBuilder9.append(str9);
                        ((LiveweatherStationElementFragmentBinding) stationElement5Fragment.binding).tvLivePeriod.setText(spanBuilder9);
                    }
                    // The forecast period label is written only when hourPoint yielded humidity
                    // points.
                    if (!stationDataList5.isEmpty()) {
                        String str10 = TimeFormatter.formatStartTime(((LiveStationBean) stationDataList5.get(0)).getTime()) + "-" + TimeFormatter.formatEndTime(((LiveStationBean) stationDataList5.get(stationDataList5.size() - 1)).getTime());
                        SpanBuilder spanBuilder10 = new SpanBuilder("预报时段: ", new StyleSpan(1));
                        spanBuilder10.append(str10);
                        ((LiveweatherStationElementFragmentBinding) stationElement5Fragment.binding).tvForecastPeriod.setText(spanBuilder10);
                    }
                    ArrayList arrayList13 = new ArrayList();
                    // This copy of the converted points is used only for the chart.
                    arrayList13.addAll(convertHumidityTrends);
                    for (int size13 = arrayList13.size() - 1; size13 >= 0; size13--) {
                        if (((LiveStationBean) arrayList13.get(size13)).getValue() == null) {
                            arrayList13.remove(size13);
                        }
                    }
                    // Counted after null removal; for example, 24 converted points with 2 null
                    // values give a split of 22.
                    int size14 = arrayList13.size();
                    arrayList13.addAll(stationDataList5);
                    // The non-null flag from the raw entries decides between 0 and the filtered
                    // count.
                    if (!z5) {
                        i = size14;
                    }
                    stationElement5Fragment.updateChart(i, arrayList13);
                    return;
                } catch (IOException e5) {
                    e5.printStackTrace();
                    return;
                }
            case 5:
                // The pressure page gets only observed data from this observer.
                StationElement6Fragment stationElement6Fragment = (StationElement6Fragment) this.fragment;
                SimpleResponse response6 = (SimpleResponse) obj;
                Intrinsics.checkNotNullParameter(stationElement6Fragment, "this$0");
                try {
                    // Pressure parses LiveAirPressureTrend entries. Unlike the other branches, it
                    // reads neither hourPoint nor the forecast adapter.
                    List r06 = ScreenUtils.parseResponseList(response6, LiveAirPressureTrend.class);
                    ArrayList arrayList14 = new ArrayList();
                    int size15 = r06.size();
                    // Pressure has no all-null check and no forecast list; the split index is
                    // simply the number of live entries, e.g. 24 entries gives 24.
                    for (int i13 = 0; i13 < size15; i13++) {
                        Object obj7 = r06.get(i13);
                        Intrinsics.checkNotNull(obj7);
                        // Entries are cast straight to the pressure type as they are copied, and
                        // no value flag is tracked.
                        arrayList14.add((LiveAirPressureTrend) obj7);
                    }
                    if (arrayList14.size() > 24) {
                        // Same single trim of the oldest entry as the other branches.
                        arrayList14.remove(0);
                    }
                    ArrayList arrayList15 = new ArrayList();
                    // Mapped one-to-one and in order, as for rain and temperature.
                    Iterator it4 = arrayList14.iterator();
                    while (it4.hasNext()) {
                        LiveAirPressureTrend liveAirPressureTrend = (LiveAirPressureTrend) it4.next();
                        // Past points use the current station pressure time and value fields.
                        arrayList15.add(new LiveStationBean(liveAirPressureTrend.getSTAPRESSURE_CURRENT_HAPPENTIME(), liveAirPressureTrend.getSTAPRESSURE_CURRENT_VALUE()));
                    }
                    // Pressure still requires the past adapter to be initialized, like every other
                    // branch.
                    BaseQuickAdapter baseQuickAdapter11 = stationElement6Fragment.pastTrendAdapter;
                    if (baseQuickAdapter11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pastTrendAdapter");
                        throw null;
                    }
                    baseQuickAdapter11.setList(arrayList15);
                    // Only the observed period label is written, so the forecast period label
                    // keeps whatever text it had.
                    if (!arrayList14.isEmpty()) {
                        String str11 = TimeFormatter.formatStartTime(((LiveAirPressureTrend) arrayList14.get(0)).getHAPPENTIME()) + "-" + TimeFormatter.formatEndTime(((LiveAirPressureTrend) arrayList14.get(arrayList14.size() - 1)).getHAPPENTIME());
                        SpanBuilder spanBuilder11 = new SpanBuilder("实况时段: ", new StyleSpan(1));
                        spanBuilder11.append(str11);
                        ((LiveweatherStationElementFragmentBinding) stationElement6Fragment.binding).tvLivePeriod.setText(spanBuilder11);
                    }
                    // Pressure keeps null-valued entries in the chart data, unlike temperature,
                    // wind, visibility and humidity.
                    ArrayList arrayList16 = new ArrayList();
                    arrayList16.addAll(arrayList15);
                    // The chart gets its own list object with the same entries as the one given to
                    // the past adapter, and the split is the full past count.
                    stationElement6Fragment.setTrendData(arrayList15.size(), arrayList16);
                    return;
                } catch (IOException e6) {
                    e6.printStackTrace();
                    return;
                }
        }
    }
}

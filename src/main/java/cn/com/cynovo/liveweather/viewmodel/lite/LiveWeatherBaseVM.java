/*
 * Holds the shared state and helpers of the lite ranking view models. Each subclass's loadRank
 * fills startTime, endTime and elementCode, sets titleText and contentText, and builds its request
 * with buildRankUrl. loadImageInfo sets queryMode and elementType, which later loadRank calls read
 * when building the collection code. Results arrive through observers subscribed on the Android
 * main thread, and pendingAction wraps an ImageInfoReloadTask bound to this instance.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;

import app.network2.ConfigurableHolder;
import app.coroutine2.TimeFormatter;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.bean.LiveRankComparable;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import weather.ElementSuffix;

public abstract class LiveWeatherBaseVM<T extends LiveRankComparable> extends BaseViewModel<MainRepository> {

    /**
     * Set by loadImageInfo. Subclasses compare it with 1 and pass it on to build the
     * collectionCode argument of the rank URL.
     */
    public int queryMode;
    public ElementSuffix elementType;
    /**
     * Subclasses store the data rate key from getDataRateKey here, and it is sent as the dataRate
     * query parameter.
     */
    public String elementCode = "";
    /**
     * formatTime parses these in yyyy-MM-dd HH:mm:ss form. They stay empty until a subclass's
     * loadRank sets them.
     */
    public String startTime = "";
    public String endTime = "";

    public final ObservableField imageInfo = new ObservableField();
    public final ObservableField loadingText = new ObservableField();
    public final ObservableField titleText = new ObservableField();
    public final ObservableField contentText = new ObservableField();
    public final ObservableField loadingState = new ObservableField();
    public final MutableLiveData resultLiveData = new MutableLiveData();

    public final ConfigurableHolder pendingAction = new ConfigurableHolder(new ImageInfoReloadTask(this));

    public LiveWeatherBaseVM(Application application, MainRepository model) {
        super(application, model);
        new ObservableField<>(Boolean.FALSE);
        new ObservableField<>(Boolean.FALSE);
    }

    public abstract void loadRank(ElementSuffix elementSuffix, String date);

    public abstract void loadDescription(ElementSuffix elementSuffix);

    public final void loadImageInfo(int type, ElementSuffix elementSuffix) {
        // The mode and element are recorded before the request goes out, so the observer and later
        // loadRank or loadDescription calls see them.
        loadingState.set(true);
        queryMode = type;
        elementType = elementSuffix;
        // The element's fullCode selects the image info; the second argument is always 1.
        model.getLiveImageInfo(elementSuffix.fullCode, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveImageObserver(this, this, elementType));
    }

    // data rate used by the rank queries
    public static String getDataRateKey(ElementSuffix elementSuffix) {
        String dataRate;
        // RAIN_1, RAIN_3, RAIN_6, RAIN_48 and RAIN_72 map to oneminute. TEMP_0, WIND_0,
        // WIND_EX_MAX, WIND_2_MIN, VIS_0 and HUMIDITY_0 map to tenminute. Every other element,
        // including other rain periods, falls to onehour.
        if (elementSuffix == ElementSuffix.RAIN_1 || elementSuffix == ElementSuffix.RAIN_3
                || elementSuffix == ElementSuffix.RAIN_6 || elementSuffix == ElementSuffix.RAIN_48
                || elementSuffix == ElementSuffix.RAIN_72) {
            dataRate = "oneminute";
        } else if (elementSuffix == ElementSuffix.TEMP_0 || elementSuffix == ElementSuffix.WIND_0
                || elementSuffix == ElementSuffix.WIND_EX_MAX || elementSuffix == ElementSuffix.WIND_2_MIN
                || elementSuffix == ElementSuffix.VIS_0 || elementSuffix == ElementSuffix.HUMIDITY_0) {
            dataRate = "tenminute";
        } else {
            dataRate = "onehour";
        }
        return dataRate;
    }

    public static String buildRankUrl(ElementSuffix elementType, String dataRate, String collectionCode, String startTime, String endTime) {
        // weather key by element ordinal
        String weatherKey;
        // Any ordinal not listed (the rain periods) is queried as rain_sum.
        switch (elementType.ordinal()) {
            case 9:
                weatherKey = "airtemp_current";
                break;
            case 10:
                weatherKey = "airtemp_min";
                break;
            case 11:
                weatherKey = "airtemp_max";
                break;
            case 12:
                weatherKey = "wind_current";
                break;
            case 13:
            case 16:
                weatherKey = "wind_exmax";
                break;
            case 17:
                weatherKey = "vis_current";
                break;
            case 19:
                weatherKey = "vis_min";
                break;
            case 20:
                weatherKey = "rh_current";
                break;
            case 21:
            case 22:
                weatherKey = "rh_min";
                break;
            case 23:
                weatherKey = "stapressure_current";
                break;
            case 24:
                weatherKey = "stapressure_max";
                break;
            case 25:
                weatherKey = "stapressure_min";
                break;
            default:
                weatherKey = "rain_sum";
                break;
        }
        int ordinal = elementType.ordinal();
        // Ordinals 9 and 17 use the query-time endpoint, which sends only endTime and ignores
        // startTime. All other ordinals send beginTime and endTime as a range.
        if (ordinal == 9 || ordinal == 17) {
            return "http://203.0.113.20:50001/11410005/weather/zdz/zdz/complex/GetElementTopNByCollectionCodeAndQueryTime_v3"
                    + "?dataRate=" + dataRate
                    + "&collectionCode=" + collectionCode
                    + "&weatherKey=" + weatherKey
                    + "&queryTime=" + endTime
                    + "&isNeedStationInfo=true"
                    + "&excludeStationCodes="
                    + "&blackType=1"
                    + "&topN=-1&orderModel=desc";
        } else {
            return "http://203.0.113.20:50001/11410005/weather/zdz/zdz/complex/GetElementTopNByCollectionCodeAndTimeRange_v3"
                    + "?dataRate=" + dataRate
                    + "&collectionCode=" + collectionCode
                    + "&weatherKey=" + weatherKey
                    + "&beginTime=" + startTime
                    + "&endTime=" + endTime
                    + "&isNeedStationInfo=true"
                    + "&excludeStationCodes="
                    + "&blackType=1"
                    + "&topN=-1&orderModel=desc";
        }
    }

    public static String getStartTime(String endTime, int offsetMinutes) {
        // Subtracts the offset in milliseconds, so 180 minutes moves the time back 10,800,000 ms.
        // An offset of 0 returns the end instant reformatted.
        return TimeFormatter.format(TimeFormatter.parse(endTime) - offsetMinutes * 60000);
    }

    public static String formatTime(String time, boolean isHourly) {
        // New formatter instances are made on every call because SimpleDateFormat keeps mutable
        // state and must not be shared across threads.
        DateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // With isHourly true the output keeps minutes (month, day, hour, minute); with false it
        // stops at the hour.
        DateFormat sdf = isHourly ? new SimpleDateFormat("MM月dd日HH时mm分") : new SimpleDateFormat("MM月dd日HH时");
        try {
            return sdf.format(sdf1.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable time is logged and yields an empty string, so the title shows an
            // empty part instead of failing.
            return "";
        }
    }

}

/*
 * Static helpers that turn a live-weather ElementSuffix, or a farm WeatherElement, into ranking
 * query parameters and title text. Each element's look-back in minutes drives two things:
 * startTimeOf passes it with the end time to LiveWeatherBaseVM.getStartTime, and a span of 0 makes
 * the title show only the end time. The live end time is read from MapFragment.lastRequestTime at
 * each call, so it follows whatever the map last requested.
 */
package params;

import app.coroutine2.TimeFormatter;

import cn.com.cynovo.liveweather.ui.MapFragment;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherBaseVM;

import weather.ElementSuffix;
import weather.WeatherElement;

/**
 * Query parameters of the professional live-weather rankings: the data rate of an element, and
 * the time range it covers, which ends at the map's last request time.
 */
public final class ChannelFlowSender {

    private ChannelFlowSender() {
    }

    /** Data rate of the element's records: minute rain, ten-minute current values, else hourly. */
    public static String timeStepOf(ElementSuffix e) {
        return LiveWeatherBaseVM.getDataRateKey(e);
    }

    /** Minutes the element looks back from the end time; current values look back none. */
    public static int spanMinutesOf(ElementSuffix e) {
        // Spans are whole hours times 60. For example, RAIN_24 gives 24 * 60 = 1440 minutes, and
        // the one-hour extremes all give 60.
        switch (e) {
            case RAIN_1:
            case RAIN_1_HOURLY:
            case WIND_EX_MAX:
            case WIND_1_MAX:
            case VIS_1_MIN:
            case HUMIDITY_1_MIN:
                return 60;
            case RAIN_3:
                return 3 * 60;
            case RAIN_6:
                return 6 * 60;
            case RAIN_12:
                return 12 * 60;
            case RAIN_24:
            case TEMP_24_LOW:
            case TEMP_24_HIGH:
            case WIND_24_EX_MAX:
            case VIS_24_MIN:
            case HUMIDITY_24_MIN:
            case AIR_PRESSURE_24_MAX:
            case AIR_PRESSURE_24_MIN:
                return 24 * 60;
            case RAIN_48:
                return 48 * 60;
            case RAIN_72:
                return 72 * 60;
            default:
                // Any element not listed, current values included, gets 0, which timeSpanShowOf
                // turns into a title showing the end time only.
                return 0;
        }
    }

    /** End of the range: the map's last request time. */
    public static String areaCodeOf(ElementSuffix e) {
        // The element is not used, so every element gets the same end time.
        return TimeFormatter.format(MapFragment.lastRequestTime);
    }

    public static String startTimeOf(ElementSuffix e) {
        // For RAIN_3 this passes the formatted end time and 180, and getStartTime computes the
        // start from those two values.
        return LiveWeatherBaseVM.getStartTime(areaCodeOf(e), spanMinutesOf(e));
    }

    /** Start of a farm element's range ending at dataCode. */
    public static String farmStartTimeOf(WeatherElement element, String dataCode) {
        // Unlike startTimeOf, the end here comes from the caller's dataCode and not from the map's
        // request time.
        return LiveWeatherBaseVM.getStartTime(dataCode, getTimeSpan(element));
    }

    /** Minutes a farm element looks back; current values look back none. */
    public static int getTimeSpan(WeatherElement element) {
        int minutes;
        // Kept separate from spanMinutesOf because WeatherElement is its own enum. An element
        // missing here falls to 0 and is titled by its end time only.
        switch (element) {
            case RAIN_1:
                minutes = 60;
                break;
            case RAIN_6:
                minutes = 6 * 60;
                break;
            case RAIN_24:
            case TEMP_24_LOW:
            case TEMP_24_HIGH:
            case WIND_24_MAX:
                minutes = 24 * 60;
                break;
            case RAIN_48:
                minutes = 48 * 60;
                break;
            default:
                minutes = 0;
                break;
        }
        return minutes;
    }

    /** A farm ranking's range as shown in titles, like {@link #timeSpanShowOf}. */
    public static String getFarmTimeText(WeatherElement element, String startTime, String endTime) {
        String end = LiveWeatherBaseVM.formatTime(endTime, true);
        return getTimeSpan(element) == 0 ? end : LiveWeatherBaseVM.formatTime(startTime, true) + " - " + end;
    }

    /** A ranking's range as shown in titles, from the rows' begin and end times. */
    public static String getLiveTimeText(ElementSuffix e, String beginTime, String endTime) {
        // Only the element's span chooses the form of the text; the times come from the rows, not
        // from startTimeOf.
        return timeSpanShowOf(e, beginTime, endTime);
    }

    /** The range as shown in titles: the end time alone for current values, else start - end. */
    public static String timeSpanShowOf(ElementSuffix e, String startTime, String endTime) {
        String end = LiveWeatherBaseVM.formatTime(endTime, true);
        return spanMinutesOf(e) == 0 ? end : LiveWeatherBaseVM.formatTime(startTime, true) + " - " + end;
    }

    /** The element's full code, by which range rankings are queried. */
    public static String rawCodeOf(ElementSuffix e) {
        return e.fullCode;
    }
}

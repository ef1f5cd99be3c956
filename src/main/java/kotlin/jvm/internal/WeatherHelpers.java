/*
 * Static lookup helpers that turn raw forecast values into display text, drawables and colours.
 * Most are plain switch or threshold tables. windDirectionText and windIconKey both call
 * windLevel, so any change to WIND_LEVEL also changes which winds count as calm.
 */
package kotlin.jvm.internal;

import cn.com.cynovo.common_base.R;

/** The app's weather helpers: weather codes, wind, rain levels, warning icons and short texts. */
public final class WeatherHelpers {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Eight sectors of 45 degrees, starting at north; windDirectionText picks one by rounding.
     */
    private static final String[] WIND_DIR = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    /** Upper bounds (m/s) of Beaufort levels 0 to 17. */
    private static final float[] WIND_LEVEL = {0.3f, 1.6f, 3.4f, 5.5f, 8.0f, 10.8f, 13.9f, 17.2f, 20.8f,
            24.5f, 28.5f, 32.7f, 37.0f, 41.5f, 46.2f, 51.0f, 56.1f, 61.3f};

    private WeatherHelpers() {
    }

    /** Weather text of a weather code, "" for an unknown one. */
    public static String weatherText(Integer code) {
        // Null, and any code missing from the switch such as 34 to 52, give the empty string.
        if (code == null) return "";
        switch (code) {
            case 0: return "晴";
            case 1: return "多云";
            case 2: return "阴";
            case 3: return "阵雨";
            case 4: return "雷阵雨";
            case 5: return "雷阵雨伴有冰雹";
            case 6: return "雨夹雪";
            case 7: return "小雨";
            case 8: return "中雨";
            case 9: return "大雨";
            case 10: return "暴雨";
            case 11: return "大暴雨";
            case 12: return "特大暴雨";
            case 13: return "阵雪";
            case 14: return "小雪";
            case 15: return "中雪";
            case 16: return "大雪";
            case 17: return "暴雪";
            case 18: return "雾";
            case 19: return "冻雨";
            case 20: return "沙尘暴";
            case 21: return "小到中雨";
            case 22: return "中到大雨";
            case 23: return "大到暴雨";
            case 24: return "暴雨到大暴雨";
            case 25: return "大暴雨到特大暴雨";
            case 26: return "小到中雪";
            case 27: return "中到大雪";
            case 28: return "大到暴雪";
            case 29: return "浮尘";
            case 30: return "扬沙";
            case 31: return "强沙尘暴";
            case 32: return "雨";
            case 33: return "雪";
            case 53: return "霾";
            default: return "";
        }
    }

    /** Icon of a weather code; codes with no icon (e.g. 999) get the unknown-weather icon. */
    public static int weatherIcon(int code) {
        // Several codes share one icon; for example, 21 and 32 reuse code 8's icon.
        switch (code) {
            case 0: return R.drawable.weather_qing;
            case 1: return R.drawable.weather_duoyun;
            case 2: return R.drawable.weather_yin;
            case 3: return R.drawable.weather_zhenyu;
            case 4: return R.drawable.weather_leizhenyu;
            case 5: return R.drawable.weather_bingbao;
            case 6: return R.drawable.weather_yujiaxue;
            case 7: return R.drawable.weather_xiaoyu;
            case 8: case 21: case 32: return R.drawable.weather_zhongyu;
            case 9: case 22: return R.drawable.weather_dayu;
            case 10: case 11: case 12: case 23: case 24: case 25: return R.drawable.weather_baoyu;
            case 13: return R.drawable.weather_zhenxue;
            case 14: return R.drawable.weather_xiaoxue;
            case 15: case 26: case 33: return R.drawable.weather_zhongxue;
            case 16: case 27: return R.drawable.weather_daxue;
            case 17: case 28: return R.drawable.weather_baoxue;
            case 18: return R.drawable.weather_wu;
            case 19: return R.drawable.weather_dongyu;
            case 20: case 31: return R.drawable.weather_shachenbao;
            case 29: return R.drawable.weather_fuchen;
            case 30: return R.drawable.weather_yangsha;
            case 53: return R.drawable.weather_mai;
            default: return R.drawable.weather_weizhi;
        }
    }

    public static int weatherIcon(float code) {
        // The cast truncates toward zero, so 7.9f shows code 7's icon.
        return weatherIcon((int) code);
    }

    /** Beaufort level of a wind speed in m/s; -1 when there is none. */
    public static int windLevel(Float speed) {
        // Null and negative speeds both give -1, while a speed of 0 gives level 0.
        if (speed == null || speed < 0) return -1;
        // Counts the bounds the speed reaches: 5.0 passes 0.3, 1.6 and 3.4 but not 5.5, so it is
        // level 3; any speed from 61.3 up gives 18.
        int level = 0;
        while (level < WIND_LEVEL.length && speed >= WIND_LEVEL[level]) level++;
        return level;
    }

    /** Wind direction text ("东北风"), "静风" for calm air, "" when a value is missing. */
    public static String windDirectionText(Float dir, Float speed) {
        if (dir == null || speed == null) return "";
        // Calm wins over direction: level 0 means under 0.3 m/s, whatever dir says. A negative
        // speed gives level -1, not 0, so it goes on to the direction checks.
        if (windLevel(speed) == 0) return "静风";
        if (dir < 0 || dir > 360) return "风向不定";
        // Rounds to the nearest of eight sectors: 350 degrees gives round(7.78) = 8, which % 8
        // wraps to 0, 北风; 360 wraps the same way.
        return WIND_DIR[Math.round(dir / 45f) % 8];
    }

    /** Wind icon key: the direction's 16-point sector 0..15, or 999 for calm or no direction. */
    public static int windIconKey(Float dir, Float speed) {
        // A null speed makes windLevel return -1, so it also yields 999.
        if (dir == null || dir < 0 || dir > 360 || windLevel(speed) <= 0) return 999;
        // Sixteen sectors of 22.5 degrees: 100 gives round(4.44) = 4, and 355 gives 16, which
        // wraps to 0.
        return Math.round(dir / 22.5f) % 16;
    }

    /** Icon of a wind key from {@link #windIconKey}. */
    public static int windIcon(int key) {
        switch (key) {
            case 0: return R.drawable.wind_dir_0;
            case 1: return R.drawable.wind_dir_1;
            case 2: return R.drawable.wind_dir_2;
            case 3: return R.drawable.wind_dir_3;
            case 4: return R.drawable.wind_dir_4;
            case 5: return R.drawable.wind_dir_5;
            case 6: return R.drawable.wind_dir_6;
            case 7: return R.drawable.wind_dir_7;
            case 8: return R.drawable.wind_dir_8;
            case 9: return R.drawable.wind_dir_9;
            case 10: return R.drawable.wind_dir_10;
            case 11: return R.drawable.wind_dir_11;
            case 12: return R.drawable.wind_dir_12;
            case 13: return R.drawable.wind_dir_13;
            case 14: return R.drawable.wind_dir_14;
            case 15: return R.drawable.wind_dir_15;
            // 999, and any key outside 0 to 15, get the calm icon.
            default: return R.drawable.wind_calm;
        }
    }

    /** Weekday name of a day offset counted from Sunday = 0; offsets past 6 wrap. */
    public static String weekday(int day) {
        // A day of 9 gives WEEK[2], 周二.
        return WEEK[day % 7];
    }

    /** A value rounded to a whole number for display. */
    public static int rounded(float value) {
        return Math.round(value);
    }

    /** Background of a rainfall amount (mm) by its level, -1 for 0.1 mm or less. */
    public static int rainLevelBackground(float rain) {
        // Thresholds are tested from the heaviest down, each with a strict >, so the first match
        // wins: 30 mm gives shape_level_one, while exactly 25 mm falls through to
        // shape_level_four.
        if (rain > 250) return R.drawable.shape_level_exfour;
        if (rain > 100) return R.drawable.shape_level_three;
        if (rain > 50) return R.drawable.shape_level_two;
        if (rain > 25) return R.drawable.shape_level_one;
        if (rain > 1.6) return R.drawable.shape_level_four;
        if (rain > 0.1) return R.drawable.shape_level_light;
        return -1;
    }

    /** Track colour of a typhoon wind level, by the category bands 6-7, 8-9 ... 16 and up. */
    public static int typhoonTrackColor(int windPower) {
        // Bands are checked from the top down: power 13 reaches >= 12 and gets that colour, and
        // anything under 8, negatives included, gets the last one. The values are opaque ARGB
        // ints.
        if (windPower >= 16) return 0xFFFC0300;
        if (windPower >= 14) return 0xFFFE00FA;
        if (windPower >= 12) return 0xFFFE9C45;
        if (windPower >= 10) return 0xFFFDFA00;
        if (windPower >= 8) return 0xFF0062FE;
        return 0xFF02FF02;
    }

    /** Warning type as its icon file names it; types sharing artwork map onto one name. */
    public static String warningIconName(String type) {
        // The exact matches are tried before the substring test for 地质灾害; null and unmatched types
        // come back unchanged.
        if ("霜冻".equals(type)) return "冰冻";
        if ("降温".equals(type) || "寒冷".equals(type)) return "寒潮";
        if ("雷电".equals(type)) return "雷暴";
        if ("雷暴大风".equals(type)) return "雷雨大风";
        if (type != null && type.contains("地质灾害")) return "地灾";
        return type;
    }

    public static String substring(String text, int start, int end) {
        // Hands off to String.substring, so it throws on a null text or on out-of-range indices.
        return text.substring(start, end);
    }
}

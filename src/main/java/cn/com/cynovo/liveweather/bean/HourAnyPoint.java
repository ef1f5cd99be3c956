package cn.com.cynovo.liveweather.bean;

/**
 * 小时任意点信息对象
 */

public class HourAnyPoint extends AnyPoint {
}

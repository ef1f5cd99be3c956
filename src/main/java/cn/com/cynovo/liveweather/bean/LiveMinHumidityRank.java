package cn.com.cynovo.liveweather.bean;

/**
 * 实况最小湿度排名
 */

public class LiveMinHumidityRank {
}

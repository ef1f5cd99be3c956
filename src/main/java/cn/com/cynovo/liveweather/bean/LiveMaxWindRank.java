package cn.com.cynovo.liveweather.bean;

/**
 * 实况最大风速排名对象
 */

public class LiveMaxWindRank {
}

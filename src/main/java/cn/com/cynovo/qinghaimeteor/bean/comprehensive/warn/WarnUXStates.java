/*
 * Holds a warning filter selection made of type, level, show-all flag, province, city, county,
 * area code and data range. Its defaults are empty strings, true and LIVE.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn;

import androidx.annotation.NonNull;

public class WarnUXStates implements Cloneable {

    /**
     * Every field is a String, boolean or enum, all immutable, so the shallow copy from
     * super.clone can be changed without touching the original. The catch branch cannot run while
     * the class implements Cloneable.
     */
    @NonNull
    @Override
    public WarnUXStates clone() {
        try {
            return (WarnUXStates) super.clone();
        } catch (CloneNotSupportedException e) {
            return new WarnUXStates();
        }
    }
    public enum Range {LIVE, MONTH, YEAR, LIVE_NATIONWIDE}

    //类型
    public String type = "";

    //级别
    public String level = "";
    //是全部类型还是单一类型
    public boolean isShowAll = true;

    //市
    public String city = "";

    //县
    public String county = "";

    //数据选择范围
    public Range range = Range.LIVE;

    //省
    public String prov = "";

    public String areaCode = "";

    @Override
    public String toString() {
        return "WarnUXStates{" +
                "type='" + type + '\'' +
                ", level='" + level + '\'' +
                ", isShowAll=" + isShowAll +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", range=" + range +
                ", prov='" + prov + '\'' +
                ", areaCode='" + areaCode + '\'' +
                '}';
    }
}

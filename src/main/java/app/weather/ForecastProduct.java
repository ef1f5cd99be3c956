/*
 * Lists forecast products, each with a span in hours and an image-number suffix. buildUrl joins an
 * area code with that suffix into the url field.
 */
package app.weather;

import app.chart.StringUtils;

/**
 * 预报产品
 */
public enum ForecastProduct {

    /**
     * 降水
     */
    RAIN_1(1, "_rs1h_app"),
    RAIN_3(3, "_rs3h_app"),
    RAIN_6(6, "_rs6h_app"),
    RAIN_12(12, "_rs12h_app"),
    RAIN_24(24, "_rs24h_app"),
    RAIN_NATIONNAL(24, "_rain24png_app"),

    /**
     * aTmin
     */
    TEMP_LOW(24, "_atmin24h_app"),

    /**
     * aTmax
     */
    TEMP_HIGH(24, "_atmax24h_app"),

    /**
     * 风
     */
    WIND_12(12, "_wmax12h_app"),

    /**
     * 能见度
     */
    VIS_12(12, "_vis12h_app"),

    ;

    /**
     * 预报时效
     */
    public final int hours;

    /**
     * 预报产品图号后缀
     */
    public final String suffix;

    /**
     * 预报产品地址
     */
    public String url;

    /**
     * 构造预报产品地址
     *
     * @param adCode 地区代码
     */
    public final void buildUrl(String adCode) {
        // An empty code falls back to "630000", so RAIN_3.buildUrl("") yields "630000_rs3h_app". A
        // null code throws at isEmpty.
        if (adCode.isEmpty()) {
            adCode = "630000";
        }
        // Each enum constant is a single shared object. The last buildUrl call therefore sets url
        // for every reader of that constant.
        this.url = StringUtils.newBuilder(adCode)
                .append(suffix)
                .toString();
    }

    private ForecastProduct(int hours, String suffix) {
        this.hours = hours;
        this.suffix = suffix;
    }

}

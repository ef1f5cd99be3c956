/*
 * Lists menu entries, each built from an int and a class-name string. Only the string is kept, in
 * fragmentClass.
 */
package app.weather;

public enum MenuEntry {

    /**
     * 实况
     */
    SK_JS_LITE(2131231145, "live_weather"),
    SK_QW_LITE(2131231139, "live_weather"),
    SK_DF_LITE(2131231163, "live_weather"),
    SK_NJD_LITE(2131231159, "live_weather"),

    /**
     * The four _PRO entries all name the same MapFragment class, and the four _LITE entries above
     * all share "live_weather". A fragmentClass value cannot be traced back to a single entry.
     */
    SK_JS_PRO(2131231145, "cn.com.cynovo.qinghaimeteor.ui.MapFragment"),
    SK_QW_PRO(2131231139, "cn.com.cynovo.qinghaimeteor.ui.MapFragment"),
    SK_DF_PRO(2131231163, "cn.com.cynovo.qinghaimeteor.ui.MapFragment"),
    SK_NJD_PRO(2131231159, "cn.com.cynovo.qinghaimeteor.ui.MapFragment"),
    SK_LD(2131231144, "cn.com.cynovo.qinghaimeteor.ui.radar.lite.RadarFragment"),
    SK_YT(2131231128, "cn.com.cynovo.qinghaimeteor.ui.cloud.CloudFragment"),

    /**
     * 预报
     */
    YB_JS(2131231145, "cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstRainFragment"),
    YB_QW(2131231133, "cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstTempFragment"),
    YB_DF(2131231163, "cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWindFragment"),
    YB_NJD(2131231159, "cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstVisFragment"),
    YB_YJXH(2131231160, "cn.com.cynovo.qinghaimeteor.ui.MapFragment"),
    YB_ZNWG(2131231145, "cn.com.cynovo.qinghaimeteor.ui.MapFragment"),
    YB_JCCL(2131231129, "cn.com.cynovo.qinghaimeteor.ui.decision.ServiceMaterialFragment"),
    YB_QGTQ(2131231154, "cn.com.cynovo.qinghaimeteor.ui.nationalweather.CityWeatherFragment"),
    YB_JQYB(2131231134, "cn.com.cynovo.qinghaimeteor.ui.feature.FeatureFragment"),
    YB_JTYB(2131231156, "cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment"),
    YB_DDYB(2131231140, "cn.com.cynovo.qinghaimeteor.ui.torvanor.TorvaNorFragment"),
    YB_ZYFX(2131231125, "cn.com.cynovo.qinghaimeteor.ui.CommonWebFragment"),

    /**
     * 科普
     */
    KP_24JQ(2131231149, "cn.com.cynovo.qinghaimeteor.ui.SolarFragment"),
    /**
     * KP_JTQ, KP_DJYY, KP_YJBZ, SYXS and SYSR carry an empty fragmentClass. Any code that loads a
     * class from this string must handle "" separately.
     */
    KP_JTQ(2131231155, ""),
    KP_DJYY(2131231164, ""),
    KP_KPSP(2131231158, "cn.com.cynovo.qinghaimeteor.ui.VideoFragment"),
    KP_QXZS(2131231137, "cn.com.cynovo.qinghaimeteor.ui.KnowledgeFragment"),
    KP_YJBZ(2131231152, ""),

    /**
     * SYXS and SYSR pass 0 as their int where every other entry passes a nonzero value.
     */
    SYXS(0, ""),
    SYSR(0, ""),

    ;

    /**
     * fragmentClass holds a fully qualified class name, the token "live_weather", or an empty
     * string.
     */
    public final String fragmentClass;

    MenuEntry(int icon, String fragmentClass) {
        this.fragmentClass = fragmentClass;
    }
}

package app.weather;

import cn.com.cynovo.qinghaimeteor.ui.CommonWebFragment;
import cn.com.cynovo.qinghaimeteor.ui.KnowledgeFragment;
import cn.com.cynovo.qinghaimeteor.ui.MapFragment;
import cn.com.cynovo.qinghaimeteor.ui.SolarFragment;
import cn.com.cynovo.qinghaimeteor.ui.VideoFragment;
import cn.com.cynovo.qinghaimeteor.ui.cloud.CloudFragment;
import cn.com.cynovo.qinghaimeteor.ui.decision.ServiceMaterialFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstRainFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstTempFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstVisFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWindFragment;
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureFragment;
import cn.com.cynovo.qinghaimeteor.ui.nationalweather.CityWeatherFragment;
import cn.com.cynovo.qinghaimeteor.ui.torvanor.TorvaNorFragment;
import cn.com.cynovo.qinghaimeteor.ui.radar.lite.RadarFragment;
import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment;

/**
 * The int passed first is not stored, so only fragmentClass is readable from a constant.
 */
public enum MenuEntry {

    /**
     * 实况
     */
    SK_JS_LITE(2131231145, "live_weather"),
    /**
     * The LITE entries store a plain key string instead of a class name, so code reading
     * fragmentClass must handle both forms.
     */
    SK_QW_LITE(2131231139, "live_weather"),
    SK_DF_LITE(2131231163, "live_weather"),
    SK_NJD_LITE(2131231159, "live_weather"),

    /**
     * Several entries share one fragment class and one icon value, so neither field identifies a
     * single entry; use the constant itself.
     */
    SK_JS_PRO(2131231145, MapFragment.class.getCanonicalName()),
    SK_QW_PRO(2131231139, MapFragment.class.getCanonicalName()),
    SK_DF_PRO(2131231163, MapFragment.class.getCanonicalName()),
    SK_NJD_PRO(2131231159, MapFragment.class.getCanonicalName()),
    SK_LD(2131231144, RadarFragment.class.getCanonicalName()),
    SK_YT(2131231128, CloudFragment.class.getCanonicalName()),

    /**
     * 预报
     */
    YB_JS(2131231145, FcstRainFragment.class.getCanonicalName()),
    YB_QW(2131231133, FcstTempFragment.class.getCanonicalName()),
    YB_DF(2131231163, FcstWindFragment.class.getCanonicalName()),
    YB_NJD(2131231159, FcstVisFragment.class.getCanonicalName()),
    YB_YJXH(2131231160, MapFragment.class.getCanonicalName()),
    YB_ZNWG(2131231145, MapFragment.class.getCanonicalName()),
    YB_JCCL(2131231129, ServiceMaterialFragment.class.getCanonicalName()),
    YB_QGTQ(2131231154, CityWeatherFragment.class.getCanonicalName()),
    YB_JQYB(2131231134, FeatureFragment.class.getCanonicalName()),
    YB_JTYB(2131231156, TrafficFragment.class.getCanonicalName()),
    YB_DDYB(2131231140, TorvaNorFragment.class.getCanonicalName()),
    YB_ZYFX(2131231125, CommonWebFragment.class.getCanonicalName()),

    /**
     * 科普
     */
    KP_24JQ(2131231149, SolarFragment.class.getCanonicalName()),
    /**
     * An empty fragmentClass means no fragment class is set for this entry; callers must check for
     * it before loading a class by name.
     */
    KP_JTQ(2131231155, ""),
    KP_DJYY(2131231164, ""),
    KP_KPSP(2131231158, VideoFragment.class.getCanonicalName()),
    KP_QXZS(2131231137, KnowledgeFragment.class.getCanonicalName()),
    KP_YJBZ(2131231152, ""),

    /**
     * These entries pass icon 0 and an empty class, so they carry neither an icon nor a fragment.
     */
    SYXS(0, ""),
    SYSR(0, ""),

    ;

    public final String fragmentClass;

    /**
     * The icon argument is dropped here.
     */
    MenuEntry(int icon, String fragmentClass) {
        this.fragmentClass = fragmentClass;
    }
}

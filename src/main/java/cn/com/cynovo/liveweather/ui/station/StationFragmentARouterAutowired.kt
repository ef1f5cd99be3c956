/*
 * Copies StationFragment's route arguments from its argument Bundle into its fields. inject casts
 * the target to StationFragment and reads each key, using the field's current value as the
 * default, so a missing key leaves that field unchanged. The arguments must be non-null. A
 * non-null weatherElementStr makes StationFragment.initData read the remaining values from the
 * Bundle itself.
 */
package cn.com.cynovo.liveweather.ui.station

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StationFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StationFragment
        substitute.stationCode =
            substitute.arguments!!.getString("stationCode", substitute.stationCode)
        substitute.stationName =
            substitute.arguments!!.getString("stationName", substitute.stationName)
        substitute.longitude = substitute.arguments!!.getDouble("longitude", substitute.longitude)
        substitute.latitude = substitute.arguments!!.getDouble("latitude", substitute.latitude)
        substitute.time = substitute.arguments!!.getString("time", substitute.time)
        substitute.weatherElementStr = substitute.arguments!!.getString(
            "weatherElementStr",
            substitute.weatherElementStr
        )
    }
}

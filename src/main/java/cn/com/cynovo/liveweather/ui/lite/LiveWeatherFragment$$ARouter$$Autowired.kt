/*
 * Copies the "latestElementFlagStr" route argument into a LiveWeatherFragment when ARouter injects
 * it, falling back to the field's current value if the key is absent.
 */
package cn.com.cynovo.liveweather.ui.lite

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveWeatherFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LiveWeatherFragment
        // The target must be a LiveWeatherFragment with a non-null arguments Bundle, or the cast
        // or the !! throws.
        substitute.latestElementFlagStr = substitute.arguments!!.getString(
            "latestElementFlagStr",
            substitute.latestElementFlagStr
        )
    }
}

package cn.com.cynovo.liveweather.ui.lite

import app.router.RouterFacade
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `LiveWeatherFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        RouterFacade.getInstance()
        serializationService =
            RouterFacade.findProvider(SerializationService::class.java) as SerializationService?
        // Throws ClassCastException if it is handed any target other than LiveWeatherFragment.
        val substitute = target as LiveWeatherFragment
        // The current field value is the default, so a missing key leaves it unchanged. Throws if
        // the fragment has no arguments.
        substitute.latestElementFlagStr = substitute.arguments!!.getString(
            "latestElementFlagStr",
            substitute.latestElementFlagStr
        )
    }
}

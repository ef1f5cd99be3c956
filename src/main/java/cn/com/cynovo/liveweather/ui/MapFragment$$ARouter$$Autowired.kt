/*
 * Copies routing extras from a MapFragment's arguments into its fields when ARouter injects it.
 * Each of the keys "urlStr", "eleStr", "typeStr", "userToken" and "roleType" is read with the
 * field's current value as the default, so a missing key leaves that field as it was.
 */
package cn.com.cynovo.liveweather.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MapFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target other than a MapFragment.
        val substitute = target as MapFragment

        substitute.baseUrl = substitute.arguments!!.getString("urlStr", substitute.baseUrl)
        substitute.element = substitute.arguments!!.getString("eleStr", substitute.element)
        substitute.type = substitute.arguments!!.getString("typeStr", substitute.type)
        substitute.userToken = substitute.arguments!!.getString("userToken", substitute.userToken)
        substitute.roleType = substitute.arguments!!.getString("roleType", substitute.roleType)
    }
}

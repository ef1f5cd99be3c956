/*
 * Holds a user's profile, token and menu modules as a serializable value, and derives login state,
 * role, area level and token validity from its fields. Role is read from the roleType codes. Menu
 * maps are keyed by module id and kept in menu order. getAllModuleList also writes MyApp.loggedIn
 * and a preference flag as a side effect. setChoseModule changes the ISSHOW flags that
 * getChoseModuleList later reads.
 */
package cn.com.cynovo.qinghaimeteor.bean

import cn.com.cynovo.qinghaimeteor.MyApp
import screen.ScreenUtils
import app.coroutine2.TimeFormatter
import util.Logger2
import okio.PrefsUtils
import java.io.Serializable

data class UserInfo(
    var userId: String = "",
    var loginOptionTypeName: String = "",
    var phone: String = "",
    var token: String = "",
    var tokenExpiration: String = "",
    var roleType: String? = "",
    var headerImgUrl: String = "",
    var headerImgId: String = "",
    var userName: String = "",
    var userClass: String = "", //用户等级
    var userMenu: MutableList<UserMenu>? = mutableListOf(),
    var areaLevel: Int = 1, //  1,2,3
    var userLevelAdCode: String = "",
    var provinceCode: String = "",
    var cityCode: String = "",
    var countyCode: String = "",
    var areaName: String="")  : Serializable {
    /**
     * With the default empty userId, the user counts as not logged in.
     */
    val isLogin: Boolean
        get() = !userId.isBlank()

    enum class UserRole(val desc: String) {
        PRO("专业"),
        DECISION("决策"),
        RESP("防灾减灾"),
        GOVERNMENT("政务"),
        PUBLIC("公众")
    }

    // roleType is a comma-separated list of role codes: "64" professional, "65" decision
    val userRole: UserRole?
        get() = if (roleType.isNullOrEmpty()) {
            UserRole.PUBLIC
        } else roleType!!.split(",").run {
            when {
                // The code 64 is checked first, so "65,64" gives PRO. Items must equal a code
                // exactly after splitting, so "164" matches neither code and gives PUBLIC.
                contains("64") -> return@run UserRole.PRO
                contains("65") -> return@run UserRole.DECISION
                else -> return@run UserRole.PUBLIC
            }
        }

    val isInsider: Boolean get() = userRole != UserRole.PUBLIC

    val isHaiDongUser: Boolean get() = userLevelAdCode.startsWith("6302")

    val isProvinceLevel:Boolean get() =  areaLevel==1
    val isCityLevel:Boolean get() =  areaLevel==2
    val isCountyLevel:Boolean get() =  areaLevel==3

    /**
     * Token 是否过期
     */
    val isTokenValid: Boolean
        get() {
            // The token is valid only if it is non-blank and its parsed expiry is strictly later
            // than the current time.
            val milSecond = TimeFormatter.parseMillis(tokenExpiration)
            val currentTime = System.currentTimeMillis()
            val isNotExpired = milSecond > currentTime
            Logger2.log("${isNotExpired} token有效期：${tokenExpiration} 当前时间：${
                TimeFormatter.currentDateTime()
            }", "token是否过期", 3)
            return !token.isBlank() && isNotExpired
        }

    val liveFlag: Int = 1280
    val fcstFlag: Int = 1294

    /**
     * 所有模块
     */
    fun getAllModuleList(): LinkedHashMap<String, UserMenu> {
        // A duplicate MODULEID replaces the earlier entry's value but keeps that entry's original
        // position in the map.
        return LinkedHashMap<String, UserMenu>().apply {
            userMenu?.let { menus ->
                MyApp.loggedIn = false
                // MyApp.loggedIn is reset before the scan, so it ends true only if this list
                // contains the lite module. When userMenu is null, the flag is left unchanged.
                menus.forEach { menu ->
                    menu.MODULEID?.let { moduleId ->
                        put(moduleId, menu)
                        // the lite live-rain module grants the lite permission
                        when (moduleId) {
                            "SK_JS_LITE" -> MyApp.loggedIn = true
                        }
                    }
                }
                // The flag is saved after every non-null scan, including when it is false.
                PrefsUtils.putBoolean(ScreenUtils.getAppContext(), "live_rain_lite_permission", MyApp.loggedIn)
            }
        }
    }

    /**
     * 选中模块
     */
    fun getChoseModuleList(): LinkedHashMap<String, UserMenu> {
        val list = LinkedHashMap<String, UserMenu>()
        // Only entries with ISSHOW equal to 1 and a non-null MODULEID are included. A null
        // userMenu gives an empty map.
        userMenu?.forEach { menu ->
            if (menu.ISSHOW == 1) {
                menu.MODULEID?.let {
                    list[it] = menu
                }
            }
        }
        return list
    }

    fun setChoseModule(moduleList: List<UserMenu>, type: Int) {
        userMenu?.let {
            for (u in it) {
                // Matching uses MODULEID alone, so a listed module is shown whatever its group. An
                // unmatched module stays as it is unless its PID belongs to the given type's
                // group. For example, type 1 hides unmatched modules whose PID is 1280 and leaves
                // PID 1294 modules untouched.
                val found = moduleList.find { c ->
                    u.MODULEID == c.MODULEID
                }
                if (found != null) {
                    u.ISSHOW = 1
                } else {
                    // unselected modules of the live (type 1) or forecast (type 2) group are hidden
                    if (type == 1 && u.PID == liveFlag) {
                        u.ISSHOW = 0
                    }
                    if (type == 2 && u.PID == fcstFlag) {
                        u.ISSHOW = 0
                    }
                }
            }
        }
    }
}

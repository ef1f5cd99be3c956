/*
 * Builds analytics events and sends them through MobclickAgent, each with a parameter map from
 * params that always holds systemInfo and isPublicUser. Module timing works in pairs.
 * startModuleStat, or setModuleStat with open true, stores a start time under the module name.
 * endModuleStat removes that entry and reports the whole seconds elapsed, with the network type,
 * as the event's value. moduleStarts is only touched under its own lock, and events are sent after
 * the lock is released.
 */
package app.share

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import com.umeng.analytics.MobclickAgent

/**
 * The app's analytics events, sent through Umeng's MobclickAgent. Every event carries the
 * device's system info; module events also carry the time spent in the module.
 */
object AppStatistics {

    /** "brand model_Android release", sent with every event. */
    @JvmField
    val systemInfo: String = "${Build.BRAND} ${Build.MODEL}_Android ${Build.VERSION.RELEASE}"

    @JvmField
    val deviceInfo: String = systemInfo

    /** Whether the signed-in account is the shared public account ("true"/"false"), set at login. */
    @JvmField
    var isPublicUser: String = ""

    /** Start time of each module open now, by module name. */
    private val moduleStarts = LinkedHashMap<String, Long>()

    /**
     * Caller pairs are put after the two fixed keys, so a pair named systemInfo or isPublicUser
     * overrides them; of two pairs with the same key, the later one wins.
     */
    private fun params(vararg pairs: Pair<String, String>): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["systemInfo"] = systemInfo
        map["isPublicUser"] = isPublicUser
        for ((key, value) in pairs) {
            map[key] = value
        }
        return map
    }

    @JvmStatic
    fun onEvent(context: Context, eventId: String) {
        // Sends the event with only the two fixed parameters.
        MobclickAgent.onEvent(context, eventId, params())
    }

    /** A live-weather element was shown for a period (e.g. "近3小时"). */
    @JvmStatic
    fun onLiveElementPeriod(context: Context, element: Any, period: String) {
        // element is sent through toString(), so any object is accepted; an enum, for example,
        // gives its constant name unless toString is overridden.
        MobclickAgent.onEvent(
            context, "live_element_period",
            params("element" to element.toString(), "period" to period)
        )
    }

    /** A login reload: type "1" reloads with the saved token, "2" switches to password login. */
    @JvmStatic
    fun onLoginReload(context: Context, type: String, userId: String) {
        MobclickAgent.onEvent(context, "login_reload", params("type" to type, "userId" to userId))
    }

    /** Marks the module as entered now. */
    @JvmStatic
    fun startModuleStat(module: String) {
        synchronized(moduleStarts) {
            // Starting a module that is already open overwrites its start time, so the reported
            // time counts from the latest start.
            moduleStarts[module] = System.currentTimeMillis()
        }
    }

    /**
     * Sends the time spent in the module, in seconds, and closes it; an empty name closes every
     * open module (the app went to the background or is crashing).
     */
    @JvmStatic
    fun endModuleStat(context: Context, module: String) {
        // Ended entries are copied out under the lock so that the lock is not held while events
        // are sent.
        val ended = LinkedHashMap<String, Long>()
        synchronized(moduleStarts) {
            if (module.isEmpty()) {
                ended.putAll(moduleStarts)
                moduleStarts.clear()
            } else {
                // A module that was never started, or has already ended, is not in the map, so
                // nothing is sent for it.
                moduleStarts.remove(module)?.let { ended[module] = it }
            }
        }
        val now = System.currentTimeMillis()
        for ((name, start) in ended) {
            // Integer division truncates: 2999 ms gives 2 seconds, and 999 ms gives 0, which is
            // still sent.
            val seconds = ((now - start) / 1000L).toInt()
            // The seconds go out twice, as the consume string parameter and as the numeric event
            // value.
            MobclickAgent.onEventValue(
                context, name,
                params("network_type" to getNetworkType(context), "consume" to "$seconds"), seconds
            )
        }
    }

    /** Opens ([open] true) or closes the module of a map page, named "type_element". */
    @JvmStatic
    fun setModuleStat(context: Context, type: String?, element: String?, open: Boolean) {
        // A null part becomes the text null; for example, type radar with a null element gives
        // radar_null. Opening and closing must use the same pair for the names to match.
        val module = "${type}_${element}"
        if (open) startModuleStat(module) else endModuleStat(context, module)
    }

    /** "wifi", "2G", "3G", "4G", "5G", "mobile" or "none". */
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return "none"
        // No active network, or no capabilities for it, gives none.
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return "none"
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi"
        }
        // A network that is neither Wi-Fi nor cellular, such as Ethernet, also counts as none.
        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "none"
        }
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            ?: return "mobile"
        // Reading dataNetworkType needs the phone state permission; without it the
        // SecurityException is caught and the generic mobile label is returned.
        val networkType = try {
            telephony.dataNetworkType
        } catch (e: SecurityException) {
            return "mobile"
        }
        // Radio types map to generations; for example, HSPAP is 3G and LTE is 4G. Unknown or
        // unlisted types, including NETWORK_TYPE_UNKNOWN, fall back to mobile.
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "mobile"
        }
    }
}

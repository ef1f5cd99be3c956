/*
 * Tracks the app's version across runs for the router and builds the weather repository.
 * hasVersionChanged compares the installed version with the one saved in shared preferences and,
 * on a change, keeps the new version in lastVersionName and lastVersionCode. saveVersion later
 * writes those fields back, so it has an effect only after hasVersionChanged has found a change.
 * provideRepository configures the shared Retrofit client and returns the single MainRepository.
 */
package app.coroutine2

import android.content.Context
import android.content.pm.PackageInfo
import android.text.TextUtils
import api.ApiService
import app.router.RouterFacade
import cn.com.cynovo.common_base.http.RetrofitClient
import cn.com.cynovo.liveweather.data.MainRepository

// ARouter's saved-version check and the live-weather repository, moved unchanged out of
// TimeFormatter.kt so that its time helpers build without the router.

private const val AROUTER_SP_CACHE_KEY = "SP_AROUTER_CACHE"
/**
 * Preference key for the saved version code; the version name is stored under a literal key
 * written inside the functions.
 */
private const val AROUTER_SP_KEY_VERSION = "LAST_VERSION_CODE"
private const val TAG = "ARouter::"

/**
 * Returns `false` only when the installed version equals the last saved one;
 * otherwise remembers the installed version for [saveVersion].
 */
fun hasVersionChanged(context: Context): Boolean {
    // If the package info can't be read, the version counts as changed and nothing is remembered.
    val packageInfo: PackageInfo? = try {
        // Any exception from the lookup, not only a missing package, is logged and treated as
        // having no package info.
        context.packageManager.getPackageInfo(context.packageName, 16384)
    } catch (e: Exception) {
        RouterFacade.logger.error(TAG, "Get package info error.")
        null
    }

    if (packageInfo != null) {
        val currentVersionName: String? = packageInfo.versionName
        val currentVersionCode: Int = packageInfo.versionCode

        val preferences = context.getSharedPreferences(AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE)

        // The stored code defaults to -1, so a first run with nothing saved reports a change.
        if (currentVersionName == preferences.getString("LAST_VERSION_NAME", null)
                && currentVersionCode == preferences.getInt(AROUTER_SP_KEY_VERSION, -1)) {
            return false
        }
        // Held in memory only; nothing reaches the preferences until saveVersion runs.
        lastVersionName = currentVersionName
        lastVersionCode = currentVersionCode
    }
    return true
}
fun saveVersion(context: Context) {
    // Writes only a version that hasVersionChanged remembered. It does nothing while the name is
    // empty or the code is still 0.
    if (!TextUtils.isEmpty(lastVersionName) && lastVersionCode != 0) {
        context.getSharedPreferences(AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putString("LAST_VERSION_NAME", lastVersionName)
                .putInt(AROUTER_SP_KEY_VERSION, lastVersionCode)
                .apply()
    }
}
/**
 * Shared by both functions; null and 0 mean hasVersionChanged has not recorded a version yet.
 */
@JvmField
var lastVersionName: String? = null
@JvmField
var lastVersionCode: Int = 0


fun provideRepository(): MainRepository? {
    val handler = RouterFacade()
    RetrofitClient.baseUrl = "http://203.0.113.20:50001/"
    RetrofitClient.handler = handler
    // The client is created once; baseUrl and handler are reassigned on every call.
    if (RetrofitClient.instance == null) {
        RetrofitClient.instance = RetrofitClient()
    }
    val api = RetrofitClient.retrofit.create(ApiService::class.java) as ApiService
    // The repository is built once, with the api of that call; later calls return the same
    // instance.
    if (MainRepository.instance == null) {
        // The outer test skips the lock once the repository exists. The inner test stops two
        // threads that both passed the outer one from building two repositories.
        synchronized(MainRepository::class.java) {
            if (MainRepository.instance == null) {
                MainRepository.instance = MainRepository(api)
            }
        }
    }
    return MainRepository.instance
}

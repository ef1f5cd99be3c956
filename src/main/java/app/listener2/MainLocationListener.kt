/*
 * Receives each AMap location result for the main screen. While GPS is on but the fix fails or
 * lacks an area code, it retries. Once it gets a usable fix, it stores that fix across the app and
 * view model; otherwise it reports failure. The fragment's pendingRequestCode counts retries, and
 * the location client is stopped once a result is accepted or given up on.
 */
package app.listener2

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Build
import cn.com.cynovo.common_base.bean.LocationInfo
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.main.MainFragmentVM
import app.share.OldVersionInfo
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.tencent.bugly.crashreport.BuglyLog
import com.umeng.analytics.MobclickAgent
import rx.AppManager
import app.chart.StringUtils
import util.Logger2
import app.misc.ToastUtils

class MainLocationListener(private val fragment: MainFragment) :
    AMapLocationListener {
    override fun onLocationChanged(aMapLocation: AMapLocation) {
        // Enabled providers are checked on every callback, so switching GPS off during retries
        // ends them.
        val pm = fragment.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = pm.getProviders(true)
        // GPS is on but no usable fix yet: retry up to three times
        if (providers.contains(LocationManager.GPS_PROVIDER) && (aMapLocation.errorCode != 0 || aMapLocation.adCode.isNullOrEmpty()) && fragment.pendingRequestCode < 3) {
            when {
                // With permission the failure is only logged and counted; without it the loading
                // indicator is shown and the client is started again.
                fragment.hasLocationPermission() -> {
                    Logger2.log("gps精确定位失败：$aMapLocation", "定位", 3)
                }
                else -> {
                    Logger2.log("gps模糊定位失败：$aMapLocation", "定位", 3)
                    (fragment.viewModel as MainFragmentVM).showLoading.set(true)
                    fragment.mLocationClient.startLocation()
                }
            }
            fragment.pendingRequestCode++
            return
        }
        // Reset so the next location run gets three retries again.
        fragment.pendingRequestCode = 0
        fragment.mLocationClient.stopLocation()
        Logger2.log(aMapLocation.toString(), "定位", 3)
        if (aMapLocation.errorCode == 0 && !aMapLocation.adCode.isNullOrEmpty()) {
            val mainFragmentVM = fragment.viewModel as MainFragmentVM
            // A city name containing 青海 resolves the district instead of the city; a null city
            // gives an empty code.
            val cityAdCode: String = aMapLocation.city?.let { city -> if (city.contains("青海")) MainFragmentVM.resolveAreaName(aMapLocation.district) else MainFragmentVM.resolveAreaName(city) } ?: ""
            var currentLocation = LocationInfo().apply {
                province = aMapLocation.province
                city = aMapLocation.city
                district = aMapLocation.district
                street = aMapLocation.street
                address = aMapLocation.address
                adCode = aMapLocation.adCode ?: cityAdCode
                longitude = aMapLocation.longitude
                latitude = aMapLocation.latitude
                poiName = aMapLocation.poiName
                this.cityAdCode = cityAdCode
            }
            // The analytics event is sent only when a channel is set.
            MyApp.channel?.let { channel ->
                val map = HashMap<String, Any>()
                val oldVersionInfo = OldVersionInfo(channel, MyApp.userInfo.userId, currentLocation.address ?: "", Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE)
                map["oldVersionInfo"] = oldVersionInfo
                map["oldVersionInfoStr"] = oldVersionInfo.toString()
                MobclickAgent.onEventObject(fragment.context, "old_version_info", map)
            }
            // Fixes outside the province are replaced by a fixed default, which leaves cityAdCode
            // and poiName unset.
            if (!currentLocation.isInsideProv) {
                ToastUtils.show(1, "位置已超出青海" + "，正展示默认地址")
                currentLocation = LocationInfo().apply {
                    province = "青海"
                    city = "西宁市"
                    district = "城西区"
                    street = "示例大街"
                    address = "青海省西宁市示例大街1号"
                    longitude = 101.77
                    latitude = 36.63
                    adCode = "630100"
                }
            }
            // The same object is stored on the view model and the app-wide fields before it is
            // published and data is loaded, so subscribers and the loader see one location.
            mainFragmentVM.currentLocation = currentLocation
            MyApp.location = currentLocation
            MyApp.lastLocation = currentLocation
            MyApp.locationInfo = currentLocation
            mainFragmentVM.selectedLocation = currentLocation
            AppManager.getInstance().publish(currentLocation)
            mainFragmentVM.showEmpty.set(true)
            val cityDistrictStreet = StringUtils.join(currentLocation.city, currentLocation.district, currentLocation.street)
            (fragment.viewModel as MainFragmentVM).placeText.set(cityDistrictStreet)
            fragment.loadDataForLocation(currentLocation)
        } else {
            // Reached on any failed fix, including after the third retry. The toast differs by
            // whether GPS is enabled, and loading is hidden.
            val mainFragmentVM = fragment.viewModel as MainFragmentVM
            val manager = mainFragmentVM.getApplication<Application>().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (manager.getProviders(true).contains(LocationManager.GPS_PROVIDER)) {
                ToastUtils.show(1, "定位失败")
                BuglyLog.i("定位", "定位失败,GPS已打开")
            } else {
                ToastUtils.show(1, "定位失败,请开启位置信息功能")
                BuglyLog.i("定位", "定位失败,GPS未打开")
            }
            mainFragmentVM.placeText.set("定位失败，下拉重新定位")
            mainFragmentVM.showLoading.set(false)
        }
    }

}

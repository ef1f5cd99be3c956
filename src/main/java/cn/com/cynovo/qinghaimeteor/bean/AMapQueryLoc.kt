package cn.com.cynovo.qinghaimeteor.bean

import com.amap.api.maps.model.LatLng

/**
 * 定位服务返回
 */
data class AMapQueryLoc(
    var regeocode: Regeocode?,
    var status: String?,
    var latLng: LatLng?
)

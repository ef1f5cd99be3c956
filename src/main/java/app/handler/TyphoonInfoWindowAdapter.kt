/*
 * Supplies AMap with a custom info window for typhoon markers, built from R.layout.info_typhoon
 * and the TyphoonDetailEntity attached to the marker. getInfoContents returns null, so all content
 * comes from getInfoWindow. The close button's listener receives this adapter, whose fragment
 * field is exposed with @JvmField.
 */
package app.handler

import android.view.View
import android.widget.TextView
import app.presenter.ViewClickHandler
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.bean.typhoon.ForecastTyphoonDetailEntity
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonDetailEntity
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import kotlin.jvm.internal.WeatherHelpers

// 自定义信息窗口适配器
class TyphoonInfoWindowAdapter(@JvmField val fragment: TyphoonFragment) : AMap.InfoWindowAdapter {
    /**
     * Inflates a fresh view on every call; the marker's object must be a TyphoonDetailEntity or
     * the cast throws.
     */
    override fun getInfoWindow(marker: Marker): View {
        val view = fragment.layoutInflater.inflate(R.layout.info_typhoon, null)
        val entity = marker.`object` as TyphoonDetailEntity
        // 初始化所有UI组件
        val txtTyphoonName = view.findViewById<TextView>(R.id.txtTyphoonName)!!
        val txtHappenTime = view.findViewById<TextView>(R.id.txtHappenTime)!!
        val txtTyphoonType = view.findViewById<TextView>(R.id.txtTyphoonType)!!
        val txtLongitude = view.findViewById<TextView>(R.id.txtLongitude)!!
        val txtLatitude = view.findViewById<TextView>(R.id.txtLatitude)!!
        val radius7 = view.findViewById<TextView>(R.id.txtRadius7)!!
        val radius10 = view.findViewById<TextView>(R.id.txtRadius10)!!
        val radius12 = view.findViewById<TextView>(R.id.txtRadius12)!!
        val moveSpeed = view.findViewById<TextView>(R.id.txtMoveSpeed)!!
        val moveDirection = view.findViewById<TextView>(R.id.txtMoveDirection)!!
        val windSpeed = view.findViewById<TextView>(R.id.txtWindSpeed)!!
        // 设置数据
        txtTyphoonName.text = entity.typhoonName
        // 区分预报和实况
        if (entity is ForecastTyphoonDetailEntity) {
            // The label is characters 5 to 13 of FORECASTTIME for forecast points, or of
            // HAPPENTIME otherwise, followed by 时.
            txtHappenTime.text = WeatherHelpers.substring(entity.getFORECASTTIME(), 5, 13) + "时"
        } else {
            txtHappenTime.text = WeatherHelpers.substring(entity.getHAPPENTIME(), 5, 13) + "时"
        }
        txtTyphoonType.text = entity.getTYPHOONTYPE()
        txtLongitude.text = entity.getLONGITUDE().toString()
        txtLatitude.text = entity.getLATITUDE().toString()
        // toInt truncates toward zero, so a radius of 250.7 shows as 250km.
        radius7.text = entity.getWINDRADIUS7().toInt().toString() + "km"
        radius10.text = entity.getWINDRADIUS10().toInt().toString() + "km"
        radius12.text = entity.getWINDRADIUS12().toInt().toString() + "km"
        moveSpeed.text = entity.getMOVESPEED().toInt().toString() + "km/h"
        moveDirection.text = entity.getMOVEDIRECTION()
        // For example, wind speed 33.0 and power 12.0 show as 33.0m/s(12级).
        windSpeed.text = entity.getWINDSPEED().toString() + "m/s(" + entity.getWINDPOWER().toInt().toString() + "级)"
        // 关闭按钮
        view.findViewById<View>(R.id.btnClose)!!.setOnClickListener(ViewClickHandler(7, this))
        return view
    }

    override fun getInfoContents(marker: Marker): View? = null
}

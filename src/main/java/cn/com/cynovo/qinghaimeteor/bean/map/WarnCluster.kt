/*
 * Wraps warnings as one map cluster item, placed at the first warning's station coordinates.
 */
package cn.com.cynovo.qinghaimeteor.bean.map

import cn.com.cynovo.qinghaimeteor.bean.main.Warn

import com.amap.api.maps.model.LatLng

class WarnCluster(val warns: List<Warn>) : ClusterItem {
    override fun getPosition(): LatLng? {
        // An empty list gives no position.
        return if (warns.isNotEmpty()) {
            LatLng(warns[0].getSTATIONLAT().toDouble(), warns[0].getSTATIONLON().toDouble())
        } else null
    }
}

/*
 * Receives a tapped map marker together with the cluster items it groups.
 */
package cn.com.cynovo.qinghaimeteor.bean.map;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 聚合点的点击事件
 */
public interface ClusterClickListener {
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}

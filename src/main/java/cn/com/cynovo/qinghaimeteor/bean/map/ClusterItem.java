package cn.com.cynovo.qinghaimeteor.bean.map;

import com.amap.api.maps.model.LatLng;

/**
 * 聚合元素的数据信息 实现此接口
 */
public interface ClusterItem {
    /**
     * 返回聚合元素的地理位置
     */
    LatLng getPosition();
}

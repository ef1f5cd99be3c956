/*
 * Holds one map cluster: a centre point fixed in the constructor, the items appended to it, and
 * the Marker shown for the group. Items are only ever added, never removed here, and the marker is
 * attached separately through setMarker.
 */
package cn.com.cynovo.qinghaimeteor.bean.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 聚合点: the items grouped around one centre and the marker drawn for them.
 */
public class Cluster {
    private final LatLng centerLatLng;
    /**
     * getClusterItems hands out this same list, so a caller who adds or removes through it also
     * changes getClusterCount.
     */
    private final List<ClusterItem> clusterItems = new ArrayList<>();
    /**
     * Null until setMarker is called, so check getMarker before using it.
     */
    private Marker marker;

    public Cluster(LatLng centerLatLng) {
        this.centerLatLng = centerLatLng;
    }

    public void addClusterItem(ClusterItem clusterItem) {
        clusterItems.add(clusterItem);
    }

    public int getClusterCount() {
        return clusterItems.size();
    }

    public LatLng getCenterLatLng() {
        return centerLatLng;
    }

    public List<ClusterItem> getClusterItems() {
        return clusterItems;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }
}

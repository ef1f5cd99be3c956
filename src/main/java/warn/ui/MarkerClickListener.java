/*
 * Marker click handler that opens the warning detail for a clicked cluster marker: it reads the
 * Cluster attached to the marker, takes the first cluster item and, if that is a WarnCluster,
 * passes its warning list to openDetail starting at index 0.
 */
package warn.ui;

import cn.com.cynovo.qinghaimeteor.bean.map.Cluster;
import cn.com.cynovo.qinghaimeteor.bean.map.ClusterItem;
import cn.com.cynovo.qinghaimeteor.bean.map.WarnCluster;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public final class MarkerClickListener implements AMap.OnMarkerClickListener {

  public final WarnsInfoFragment fragment;

  public MarkerClickListener(WarnsInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onMarkerClick(Marker marker) {
    Object clusterObj = marker.getObject();
    if (clusterObj instanceof Cluster) {
      Cluster cluster = (Cluster) clusterObj;
      List clusterItems = cluster.getClusterItems();
      // Only the first item is used; a cluster of three items opens the warnings of item 0 alone.
      if (clusterItems != null && !clusterItems.isEmpty()) {
        ClusterItem clusterItem = (ClusterItem) clusterItems.get(0);
        if (clusterItem instanceof WarnCluster) {
          List warns = ((WarnCluster) clusterItem).getWarns();
          int maxShowCount = WarnsInfoFragment.DEFAULT_INDEX;
          // The warning list is cast to ArrayList, so any other List type would throw
          // ClassCastException here.
          fragment.openDetail((ArrayList) warns, 0);
        }
      }
    }

    // Returns true for every marker, including ones that carry no cluster, marking the click as
    // handled.
    return true;
  }
}

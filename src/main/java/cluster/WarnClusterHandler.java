/*
 * Serves the warning-cluster manager on two threads, split by type. Type 0 works on the marker
 * thread: message 0 swaps all markers for a new cluster list, 1 draws a marker for one new
 * cluster, and 2 redraws the icon of a cluster that gained an item. Other types work on the
 * cluster thread: message 0 regroups every item in the visible area, and 1 files one added item;
 * each hands its result to the marker handler as a message. The owner's markers, clusters, items
 * and pending flag are shared between both threads.
 */
package cluster;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.com.cynovo.qinghaimeteor.bean.map.Cluster;
import cn.com.cynovo.qinghaimeteor.bean.map.ClusterItem;
import cn.com.cynovo.qinghaimeteor.bean.map.WarnCluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public final class WarnClusterHandler extends Handler {
  public final WarnClusterManager owner;
  public final int type;

  public WarnClusterHandler(WarnClusterManager owner, Looper looper, int type) {
    super(looper);
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (type) {
      case 0:
      {
        WarnClusterHandler clusterHandler = this;
        WarnClusterManager markerManager =  clusterHandler.owner;
        switch (msg.what) {
          case 0:
            List<Cluster> clusters = (List<Cluster>) msg.obj;
            // The whole swap runs under the manager's monitor, so other code synchronized on the
            // manager waits until it ends.
            synchronized (markerManager) {
              ArrayList<Marker> originalList = new ArrayList<>();
              originalList.addAll(markerManager.markers);
              // The list is emptied before the old markers leave the map; removal uses the copy.
              markerManager.markers.clear();
              for (Marker originalMarker : originalList) {
                originalMarker.remove();
              }
              originalList.clear();

              for (Cluster clusterItem : clusters) {
                markerManager.addClusterMarker(clusterItem);
              }
            }
            break ;

          case 1:
            markerManager.addClusterMarker((Cluster) msg.obj);
            break ;

          case 2:
            Cluster updateCluster = (Cluster) msg.obj;
            Marker marker = updateCluster.getMarker();
            // The icon comes from the cluster's first item, cast to WarnCluster.
            marker.setIcon(markerManager.createIcon((WarnCluster) updateCluster.getClusterItems().get(0)));
            break ;

          default:
            break ;
        }
        break ;
      }


      default:
      {
        WarnClusterHandler clusterHandler = this;
        WarnClusterManager markerManager = clusterHandler.owner;

        switch (msg.what) {
          case 0:
            // Cleared on entry; if a newer request sets it again, this pass returns at the next
            // check without posting anything.
            markerManager.pending = false;
            ArrayList<Cluster> clusters = markerManager.clusters;
            clusters.clear();
            LatLngBounds bounds =  markerManager.map.getProjection().getVisibleRegion().latLngBounds;
            // Greedy grouping: with distance 500, an item 300 from an existing cluster center
            // joins that cluster, and one 700 away starts a new cluster at its own position.
            for (ClusterItem clusterItem : (List<ClusterItem>) markerManager.items) {
              if (markerManager.pending)
                return;

              LatLng position = clusterItem.getPosition();

              if (bounds.contains(position)) {
                Cluster cluster = markerManager.findNearCluster(position, clusters);
                if (cluster != null) {
                  cluster.addClusterItem(clusterItem);
                } else {
                  cluster = new Cluster(position);
                  clusters.add(cluster);
                  cluster.addClusterItem(clusterItem);
                }
              }
            }

            Message message = Message.obtain();
            message.what = 0;
            // A copy is posted, so the next pass can clear clusters without touching the list the
            // marker thread reads.
            ArrayList<Cluster> clusterList = new ArrayList<>();
            clusterList.addAll(clusters);
            message.obj = clusterList;

            if (markerManager.pending)
              return;

            markerManager.markerHandler.sendMessage(message);
            break ;

          case 1:
            ClusterItem clusterItem = (ClusterItem) msg.obj;
            // Stored even when outside the visible area, so later full passes include it.
            markerManager.items.add(clusterItem);
            LatLngBounds bounds2 = markerManager.map.getProjection().getVisibleRegion().latLngBounds;
            LatLng position = clusterItem.getPosition();
            if (bounds2.contains(position)) {
              Cluster cluster = markerManager.findNearCluster(position, markerManager.clusters);
              if (cluster != null) {
                cluster.addClusterItem(clusterItem);
                Message message2 = Message.obtain();
                message2.what = 2;
                message2.obj = cluster;
                // Only the newest refresh stays queued, and it runs 5 ms later.
                markerManager.markerHandler.removeMessages(2);
                markerManager.markerHandler.sendMessageDelayed(message2, 5L);
              } else {
                cluster = new Cluster(position);
                markerManager.clusters.add(cluster);
                cluster.addClusterItem(clusterItem);
                Message message3 = Message.obtain();
                message3.what = 1;
                message3.obj = cluster;
                // A new cluster gets its own marker right away.
                markerManager.markerHandler.sendMessage(message3);
              }
            }

            break ;

          default:
            break ;
        }

        break ;
      }
    }
  }
}

/*
 * One handler class serves two threads, picked by type. Type 0 runs on the marker thread and
 * changes map markers: message 0 replaces every marker, 1 adds one cluster marker, and 2 refreshes
 * the icon of an existing cluster. Any other type runs on the cluster thread: message 0 regroups
 * all items inside the visible map area into clusters, and 1 places a single new item; both post
 * their results to the marker handler. The owner's markers, clusters, items and pending flag are
 * the state the two threads share.
 */
package cluster;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.com.cynovo.qinghaimeteor.bean.map.Cluster;
import cn.com.cynovo.qinghaimeteor.bean.map.ClusterItem;
import cn.com.cynovo.qinghaimeteor.bean.map.StationItem;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public final class ClusterHandler extends Handler {
  public final ClusterManager owner;
  public final int type;

  public ClusterHandler(ClusterManager owner, Looper looper, int type) {
    super(looper);
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (type) {
      case 0:
      {
        ClusterHandler clusterHandler = this;
        ClusterManager markerManager =  clusterHandler.owner;
        switch (msg.what) {
          case 0:
            List<Cluster> clusters = (List<Cluster>) msg.obj;
            // Same monitor as the synchronized addClusterMarker, so removing and rebuilding the
            // markers runs as one block against other marker additions.
            synchronized (markerManager) {
              // Removal works on a copy of the marker list.
              ArrayList<Marker> originalList = new ArrayList<>();
              originalList.addAll(markerManager.markers);
              for (Marker originalMarker : originalList) {
                originalMarker.remove();
              }
              originalList.clear();
              markerManager.markers.clear();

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
            // The icon follows the cluster's first item, as in addClusterMarker.
            marker.setIcon(markerManager.createIcon((StationItem) updateCluster.getClusterItems().get(0)));
            break ;

          default:
            break ;
        }
        break ;
      }


      default:
      {
        ClusterHandler clusterHandler = this;
        ClusterManager markerManager = clusterHandler.owner;

        switch (msg.what) {
          case 0:
            // Cleared at the start; onCameraChangeFinish sets it again, which makes this pass stop
            // at the next check because a newer pass is already queued.
            markerManager.pending = false;
            ArrayList<Cluster> clusters = markerManager.clusters;
            clusters.clear();
            LatLngBounds bounds =  markerManager.map.getProjection().getVisibleRegion().latLngBounds;
            // An item joins the first cluster within distance of it, or starts a new cluster at
            // its own position; with distance 500, an item 300 from a cluster center joins that
            // cluster, and one 700 away starts a new one.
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
            // A copy is posted, so the marker thread keeps its own list while clusters is cleared
            // by the next pass.
            ArrayList<Cluster> clusterList = new ArrayList<>(clusters);
            message.obj = clusterList;

            if (markerManager.pending)
              return;

            markerManager.markerHandler.sendMessage(message);
            break ;

          case 1:
            ClusterItem clusterItem = (ClusterItem) msg.obj;
            // Kept in items even when off screen, so later full passes can cluster it.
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
                // Any refresh still queued is dropped, and a new one is posted 5 ms later.
                markerManager.markerHandler.removeMessages(2);
                markerManager.markerHandler.sendMessageDelayed(message2, 5L);
              } else {
                cluster = new Cluster(position);
                markerManager.clusters.add(cluster);
                cluster.addClusterItem(clusterItem);
                Message message3 = Message.obtain();
                message3.what = 1;
                message3.obj = cluster;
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

/*
 * Groups warning items into map clusters and draws one marker per cluster. The constructor starts
 * two handler threads and immediately queues a clustering pass on one of them. Markers are added
 * through the other. Both handlers share the marker list, the cluster list, the pending and
 * canceled flags and the icon cache.
 */
package cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.util.LruCache;

import cn.com.cynovo.qinghaimeteor.bean.main.Warn;
import cn.com.cynovo.qinghaimeteor.bean.map.Cluster;
import cn.com.cynovo.qinghaimeteor.bean.map.WarnCluster;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import screen.ScreenUtils;

/**
 * ClusterManager for warning items: groups WarnCluster items on one thread, draws their markers on
 * another. Camera and marker clicks are handled by the warnings screen.
 */
public final class WarnClusterManager {
  /**
   * Pixel size of a cluster cell, converted to metres in distance.
   */
  public final int gridSize;
  public final AMap map;
  public final ArrayList markers = new ArrayList();
  /**
   * This is the same list object as markers, not a copy.
   */
  public final ArrayList addedMarkers = markers;
  public final ArrayList clusters = new ArrayList();
  public final HandlerThread markerThread = new HandlerThread("addMarker");
  public final HandlerThread clusterThread = new HandlerThread("calculateCluster");
  public final WarnClusterHandler clusterHandler;
  public final WarnClusterHandler markerHandler;
  /**
   * This is metres per pixel times gridSize. At 10 metres per pixel and a grid of 60, items within
   * 600 metres of a cluster centre join it.
   */
  public double distance;
  public boolean pending = false;
  public boolean canceled = false;
  public final BitmapCache iconCache = new BitmapCache(1);
  public final List items;
  public final Context context;
  public final MarkerOptions markerOptions = new MarkerOptions();

  public WarnClusterManager(AMap map, ArrayList items, int gridSize, Context context) {
    this.map = map;
    this.items = items;
    this.gridSize = gridSize;
    this.context = context;
    // Uses the camera scale at construction time.
    distance = map.getScalePerPixel() * gridSize;
    markerThread.start();
    clusterThread.start();
    // Both handlers need their threads started first, because getLooper waits for a started
    // thread.
    markerHandler = new WarnClusterHandler(this, markerThread.getLooper(), 0);
    clusterHandler = new WarnClusterHandler(this, clusterThread.getLooper(), 1);
    // Pending is set before the message is queued. Removing any queued message 0 first collapses
    // repeated requests into one clustering pass.
    pending = true;
    clusterHandler.removeMessages(0);
    clusterHandler.sendEmptyMessage(0);
  }

  /** The icon of the county's first warning (type-level.png), cached by that name. */
  public final BitmapDescriptor createIcon(WarnCluster item) {
    // The first warning of the cluster's first item picks the icon, so an item with no warnings
    // throws here.
    Warn warn = item.getWarns().get(0);
    String name = warn.getSIGNALTYPE() + "-" + warn.getSIGNALLEVEL() + ".png";
    LruCache cache = iconCache;
    BitmapDescriptor icon = (BitmapDescriptor) cache.get(name);
    // A cached descriptor is reused unless its bitmap has been recycled, in which case it is
    // loaded again.
    if (icon == null || icon.getBitmap().isRecycled()) {
      Bitmap bitmap = ScreenUtils.loadBitmap(context, name);
      if (bitmap == null) {
        // When no image exists for the signal type, a fallback image of the same level is used.
        bitmap = ScreenUtils.loadBitmap(context, "其他地灾-" + warn.getSIGNALLEVEL() + ".png");
      }
      icon = BitmapDescriptorFactory.fromBitmap(bitmap);
      // The cache key stays the original name. A fallback icon is therefore stored under the
      // missing type's name and found next time without loading again.
      if (icon != null) cache.put(name, icon);
    }
    return icon;
  }

  /**
   * Returns the first cluster in list order whose centre is closer than distance metres, not the
   * nearest one, or null when none is.
   */
  public final Cluster findNearCluster(LatLng markerPosition, ArrayList clusters) {
    for (Object cluster : clusters) {
      LatLng clusterCenter = ((Cluster) cluster).getCenterLatLng();
      if (AMapUtils.calculateLineDistance(markerPosition, clusterCenter) < this.distance) {
        return (Cluster) cluster;
      }
    }
    return null;
  }

  /**
   * Synchronised so that the shared markerOptions and markers list are not touched by two calls at
   * once. After canceled is set, no marker is added.
   */
  public final synchronized void addClusterMarker(Cluster cluster) {
    if (canceled) return;
    // The single MarkerOptions instance is reused and overwritten on each call. Icons come from
    // the first item of the cluster.
    MarkerOptions options = this.markerOptions
        .anchor(0.5F, 0.5F)
        .icon(createIcon((WarnCluster) cluster.getClusterItems().get(0)))
        .position(cluster.getCenterLatLng());
    Marker marker = this.map.addMarker(options);
    // The marker carries its cluster, so a click handler can get the cluster back from the marker.
    marker.setObject(cluster);
    cluster.setMarker(marker);
    this.markers.add(marker);
  }
}

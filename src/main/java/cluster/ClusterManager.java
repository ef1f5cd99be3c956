/*
 * Clusters map items on one background thread and draws one marker per cluster on another. The
 * constructor derives the join distance, registers itself for camera and marker-click events,
 * starts both threads, creates one handler per looper and queues the first clustering pass. Each
 * finished camera move recomputes the distance and queues a fresh pass, and it asks any running
 * pass to stop through pending. Marker icons are inflated from a layout for each station and
 * cached by station code.
 */
package cluster;

import android.content.Context;
import android.os.HandlerThread;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.cynovo.qinghaimeteor.bean.map.Cluster;
import cn.com.cynovo.qinghaimeteor.bean.map.StationItem;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;

import java.util.ArrayList;
import java.util.List;

import util.Logger2;

public final class ClusterManager
  implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
  /**
   * Cell size in screen pixels; multiplied by the map scale per pixel, it gives distance.
   */
  public final int gridSize;
  public final AMap map;
  /**
   * Markers on the map; changed under this object's monitor.
   */
  public final ArrayList markers = new ArrayList();
  /**
   * Current clusters, rebuilt by the cluster thread and searched when a single item is added.
   */
  public final ArrayList clusters;
  public final HandlerThread markerThread = new HandlerThread("addMarker");
  public final HandlerThread clusterThread = new HandlerThread("calculateCluster");
  public final ClusterHandler clusterHandler;
  public final ClusterHandler markerHandler;
  public double distance;
  public boolean pending = false;
  /** Set by the screen when it drops this manager, before it quits the threads. */
  public boolean cancelled = false;
  public final BitmapCache iconCache;
  public final List items;
  public final Context context;
  public final boolean showName;
  public final MarkerOptions markerOptions;

  public View view;

  public ClusterManager(AMap mAMap, ArrayList itemList, int gridSize, Context context,
      boolean showName) {
    new AlphaAnimation(0.0F, 1.0F);
    this.markerOptions = new MarkerOptions();
    this.showName = showName;
    this.iconCache = new BitmapCache(0);
    this.items = itemList;
    this.context = context;
    this.clusters = new ArrayList();
    this.map = mAMap;
    this.gridSize = gridSize;
    // Example: a scale of 10 per pixel with gridSize 50 gives a distance of 500.
    distance = mAMap.getScalePerPixel() * gridSize;
    mAMap.setOnCameraChangeListener(this);
    mAMap.setOnMarkerClickListener(this);

    // Started before getLooper, which yields a looper only for a started thread.
    markerThread.start();
    clusterThread.start();
    markerHandler = new ClusterHandler(this, markerThread.getLooper(), 0);
    clusterHandler = new ClusterHandler(this, clusterThread.getLooper(), 1);

    // Same sequence as onCameraChangeFinish: any queued pass is dropped and one new pass is
    // queued.
    pending = true;
    clusterHandler.removeMessages(0);
    clusterHandler.sendEmptyMessage(0);
  }

  public final BitmapDescriptor createIcon(StationItem markerItem) {
    LruCache viewCache = this.iconCache;
    BitmapDescriptor bmDes = (BitmapDescriptor) viewCache.get(markerItem.getCode());

    // Rebuilt when it is not cached or when its bitmap has been recycled.
    if (bmDes == null || bmDes.getBitmap().isRecycled()) {
      this.view = LayoutInflater.from(this.context).inflate(2131492989, null);
      TextView text = (TextView) this.view.findViewById(2131297326);
      TextView name = (TextView) this.view.findViewById(2131297219);
      text.setText(markerItem.getValue());
      name.setText(markerItem.getName());
      // 0 shows the name, and 8 hides it and frees its space (View.VISIBLE and View.GONE).
      int vis = this.showName ? 0 : 8;
      name.setVisibility(vis);
      bmDes = BitmapDescriptorFactory.fromView(this.view);
      Logger2.log("code:  " + markerItem.getCode() + "   bmDes:  " + bmDes + "  View: " + this.view);
      viewCache.put(markerItem.getCode(), bmDes);
    }

    return bmDes;
  }

  @Override
  public final void onCameraChange(CameraPosition position) {
  }

  @Override
  public final void onCameraChangeFinish(CameraPosition position) {
    // The scale changes with zoom, so the distance is recomputed before clustering again.
    this.distance = this.map.getScalePerPixel() * this.gridSize;
    // Stops a running pass; removing a queued message 0 keeps at most one pass waiting.
    this.pending = true;
    this.clusterHandler.removeMessages(0);
    this.clusterHandler.sendEmptyMessage(0);
  }

  /**
   * Returns the first cluster closer than distance, not the nearest one, or null when none is.
   */
  public final Cluster findNearCluster(LatLng markerPosition, ArrayList clusters) {
    for (Object cluster : clusters) {
      LatLng clusterCenter = ((Cluster) cluster).getCenterLatLng();
      double distance = AMapUtils.calculateLineDistance(markerPosition, clusterCenter);
      if (distance < this.distance) {
        return (Cluster) cluster;
      }
    }
    return null;
  }

  @Override
  public final boolean onMarkerClick(Marker marker) {
    // Returning true marks the click as handled.
    return true;
  }

  public final synchronized void addClusterMarker(Cluster cluster) {
    LatLng latlng = cluster.getCenterLatLng();
    StationItem stationObj = (StationItem) cluster.getClusterItems().get(0);

    // One shared options object is reused; anchor, icon and position are set again on each call.
    MarkerOptions options = this.markerOptions
        .anchor(0.5F, 0.5F)
        .icon(this.createIcon(stationObj))
        .position(latlng);
    Marker marker = this.map.addMarker(options);
    // The marker and the cluster point at each other so that icon refreshes can reach the marker.
    marker.setObject(cluster);
    cluster.setMarker(marker);
    this.markers.add(marker);
  }
}

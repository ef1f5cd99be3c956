/*
 * Camera listener that, once a map move finishes, compares the zoom with the fragment's baseline
 * zoom and shows clusters of the filtered warnings only when the map is zoomed in past that
 * baseline.
 */
package warn.ui;

import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.WarnsInfoFragmentVM;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

import util.Logger2;

public final class MapCameraChangeListener implements AMap.OnCameraChangeListener {

  public final WarnsInfoFragment fragment;

  public MapCameraChangeListener(WarnsInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCameraChange(CameraPosition position) {
  }

  @Override
  public final void onCameraChangeFinish(CameraPosition cp) {
    // -1.0 marks the baseline as unset, so the first finished move records its own zoom and then
    // yields a delta of 0.
    if (fragment.lastZoom == -1.0f) {
      fragment.lastZoom = cp.zoom;
    }
    
    Logger2.log("defaultZoom:" + fragment.lastZoom + " zoom:" + cp.zoom, "mapZoom", 2);
    // In wide view the clusters are neither built nor cleared here.
    if (!fragment.wideView) {
      float deltaZoom = cp.zoom - fragment.lastZoom;
      // Example: baseline 6.0 and zoom 6.3 give 0.3, above 0.2, so clusters are built; zoom 6.1 or
      // any zoom-out clears them.
      if (deltaZoom > 0.2f) {
        fragment.buildClusters(fragment.uxStates, ((WarnsInfoFragmentVM) fragment.viewModel).filteredWarns);
      } else {
        fragment.clearClusters();
      }
    }
  }
}

/*
 * Observer shared by two LiveData sources and told apart by type. Type 0 refreshes the filter UI
 * from the fragment's current states when a province list arrives; any other type stores the new
 * GeoBoundary on the fragment and redraws area polygons from it, the view model's areaLevelMap and
 * the fragment's polygonMap.
 */
package warn.ui;

import androidx.lifecycle.Observer;

import cn.com.cynovo.common_base.bean.GeoBoundary;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.WarnsInfoFragmentVM;

import java.util.List;
import java.util.Map;

public final class WarnFlagObserver implements Observer {

  public final int type;
  public final WarnsInfoFragment fragment;

  public WarnFlagObserver(WarnsInfoFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
        switch (type) {
          case 0:
            List provinces = (List) o;
            fragment.updateFilterUi(fragment.uxStates);
            break;
          default:
            fragment.boundary = (GeoBoundary) o;
            // areaLevelMap is read at this moment, so a boundary arriving before that LiveData has
            // a value passes null as the map.
            WarnsInfoFragment.drawPolygons(fragment, fragment.boundary, (Map) ((WarnsInfoFragmentVM) fragment.viewModel).areaLevelMap.getValue(), fragment.polygonMap);
            break;
        }
  }
}

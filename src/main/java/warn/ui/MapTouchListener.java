/*
 * Turns raw map touches into area selection for WarnsInfoFragment. On down it finds the area
 * polygon under the finger, remembers its fill colour and key, and sets its fill to 0 (fully
 * transparent) as a highlight; on move it cancels the tap once the finger travels past the touch
 * slop; on up it restores the fill and, if still a tap, resolves an area code and resets the
 * filter state before refreshing the UI. The fields carry state from one event to the next, so
 * each gesture relies on starting with a down.
 */
package warn.ui;

import screen.ScreenUtils;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import cn.com.cynovo.common_base.bean.AreaRelation;
import cn.com.cynovo.common_base.bean.City;
import cn.com.cynovo.common_base.bean.County;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnUXStates;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.WarnsInfoFragmentVM;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;

import app.chart.StringUtils;
import util.Logger2;
import json.JsonParser;

import java.util.Iterator;
import java.util.Map;

public final class MapTouchListener implements AMap.OnMapTouchListener {

  public final WarnsInfoFragment fragment;

  /**
   * Down position in pixels, used to measure how far the finger has moved.
   */
  public int downX;
  public int downY;
  /**
   * Obtained from fragment.context on the first down, then reused.
   */
  public ViewConfiguration touchConfig;
  /**
   * Stays true until movement exceeds the slop; on up it decides whether the touch selects an
   * area.
   */
  public boolean isTap;
  /**
   * Polygon under the last down, or null when none contained it.
   */
  public Polygon selectedPolygon;
  /**
   * Original fill of selectedPolygon, restored on up whether or not the touch was a tap.
   */
  public int fillColor;
  /**
   * Key in fragment.polygonMap of the list holding selectedPolygon; empty when nothing was hit.
   */
  public String polygonKey;

  public MapTouchListener(WarnsInfoFragment fragment) {
    this.fragment = fragment;
    selectedPolygon = null;
    isTap = true;
  }

  @Override
  public final void onTouch(MotionEvent event) {
        // With no polygons drawn every event is ignored, including the down that would reset the
        // fields.
        if (fragment.polygonMap.isEmpty()) {
          return;
        }

        int action = event.getAction();

        // MotionEvent actions 0, 1 and 2 are down, up and move; any other value, such as cancel,
        // leaves everything as it is.
        if (action != 0) {
          if (action != 1) {
            if (action == 2) {
              // 移动距离超过触摸阈值则不再视为点击
              int dx = Math.abs((int) (event.getX() - (float) downX));
              int dy = Math.abs((int) (event.getY() - (float) downY));
              int touchSlop = touchConfig.getScaledTouchSlop();
              // Squared distances avoid a square root: with a slop of 8 px the limit is 64, so dx
              // 6, dy 6 (72) cancels the tap while dx 5, dy 5 (50) does not.
              if (dy * dy + dx * dx > touchConfig.getScaledTouchSlop() * touchSlop) {
                isTap = false;
              }
            }
          } else if (!isTap) {
            if (selectedPolygon != null) {
              selectedPolygon.setFillColor(fillColor);
            }
          } else {
            WarnUXStates uxStates = fragment.uxStates;
            if (selectedPolygon != null) {
              String areaCode = "";
              WarnsInfoFragmentVM vm = (WarnsInfoFragmentVM) fragment.viewModel;
              String gridCode = polygonKey;
              // The area relation is parsed from the AreaRelation.json asset once and then cached
              // on the view model.
              if (vm.areaRelation == null) {
                String json = ScreenUtils.readAssetText(vm.getApplication(), "AreaRelation.json");
                vm.areaRelation = (AreaRelation) new JsonParser().fromJson(AreaRelation.class, json);
              }

              // 有权限的县级区域改用其所属市级区域编码
              cities:
              for (City city : vm.areaRelation.getChildren()) {
                for (County county : city.getChildren()) {
                  if (gridCode.equals(county.getAreacode())
                      && (county.getPermission() == null || county.getPermission() == 0)) {
                    Logger2.log(StringUtils.builderOf(gridCode, "\n县级：")
                        .append(county.toString()).append("\n市级：")
                        .append(city.toString()).toString(), "gis点击市台预警", 3);
                    areaCode = city.getAreacode();
                    break cities;
                  }
                }
              }

              // No matching county, or a matching city with a null or empty code, falls back to
              // the key itself; e.g. key 630100 with no match becomes the area code.
              if (areaCode == null || areaCode.isEmpty()) {
                Logger2.log(gridCode, "gis点击县台预警", 3);
                areaCode = gridCode;
              }

              uxStates.areaCode = areaCode;
              selectedPolygon.setFillColor(fillColor);
            } else {
              // A tap that hit no polygon clears the area code.
              fragment.uxStates.areaCode = "";
            }
            // Every tap clears city, province and level and sets isShowAll, whether or not an area
            // was hit.
            WarnUXStates uxStatesNew = fragment.uxStates;
            uxStatesNew.city = "";
            uxStatesNew.prov = "";
            uxStatesNew.level = "";
            uxStatesNew.isShowAll = true;
            fragment.updateFilterUi(uxStatesNew);
            Logger2.log(fragment.uxStates.toString(), "uxStates", 3);
          }
        } else {
          if (touchConfig == null) {
            touchConfig = ViewConfiguration.get(fragment.context);
          }

          downX = (int) event.getX();
          downY = (int) event.getY();
          // Each down starts a fresh gesture, discarding the previous selection and key.
          isTap = true;
          selectedPolygon = null;
          polygonKey = "";

          // 查找按下位置所在的区域多边形并将其高亮
          Point screenPoint = new Point((int) event.getX(), (int) event.getY());
          // The map projection converts the touched pixel to a LatLng for the containment test.
          LatLng latLng = fragment.map.getProjection().fromScreenLocation(screenPoint);
          Iterator iterator = fragment.polygonMap.entrySet().iterator();

          // polygonMap maps an area key to an iterable of polygons; the continue statement moves
          // on to the next key once a key's polygons are exhausted.
          entries:
          while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Iterator polygonIterator = ((Iterable) entry.getValue()).iterator();

            while (true) {
              if (!polygonIterator.hasNext()) {
                continue entries;
              }

              Object item = polygonIterator.next();
              Polygon polygon = (Polygon) item;
              if (polygon.contains(latLng)) {
                fillColor = polygon.getFillColor();
                polygon.setFillColor(0);
                selectedPolygon = polygon;
                polygonKey = (String) entry.getKey();
                // break leaves only the inner loop, so the remaining keys are still scanned and a
                // later polygon containing the point replaces this selection.
                break;
              }
            }
          }
        }
  }
}

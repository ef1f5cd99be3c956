/*
 * Draws county boundaries on an AMap when a GeoBoundary is emitted. Type 0 hands a non-empty
 * result straight to MapVM.drawBoundaryLines. Other types build the shapes themselves on the first
 * emission, while the view model's loadState is 0, and then increment loadState so that later
 * emissions go to drawBoundaryLines. On map type 1 the first build adds a filled polygon plus an
 * outline for each ring and hides the map text. On any other map type it adds outlines only. Each
 * shape it adds is stored in the view model's polygons and polylines lists.
 */
package app.presenter;

import android.graphics.Color;

import app.share.CommonObserver;

import cn.com.cynovo.common_base.MapVM;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.GeoBoundary;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public final class BoundaryObserver extends CommonObserver {
    /**
     * Picks the branch in onNext: 0 draws only through drawBoundaryLines, and any other value uses
     * the loadState-gated first build.
     */
    public final int type;

    public final MapVM viewModel3;

    public final AMap map;

    public BoundaryObserver(MapVM mapVM, BaseViewModel baseViewModel, AMap aMap, int i) {
        super(baseViewModel);
        this.type = i;
        this.viewModel3 = mapVM;
        this.map = aMap;
    }

    @Override
    public final void onNext(Object obj) {
        int i = this.type;
        MapVM mapVM = this.viewModel3;
        AMap aMap = this.map;
        switch (i) {
            case 0:
                GeoBoundary response = (GeoBoundary) obj;
                // A null or empty features list draws nothing, and the emission is dropped.
                if (response.getFeatures() != null && !response.getFeatures().isEmpty()) {
                    MapVM.drawBoundaryLines(mapVM, aMap, response);
                    return;
                }
                return;
            default:
                // 地图类型 1：标准地图，填充半透明白色区域并描边
                if (aMap.getMapType() == 1) {
                    // loadState is one counter shared by both map-type branches, so only the first
                    // emission in either mode builds shapes here; after that every emission goes
                    // to drawBoundaryLines.
                    if (mapVM.loadState == 0) {
                        GeoBoundary response2 = (GeoBoundary) obj;
                        // Hides the base map's text labels before the boundary shapes are added;
                        // only the type-1 first build does this.
                        aMap.showMapText(false);
                        // White at alpha 200 of 255, used as the polygon fill colour; the stroke
                        // colour is set separately below.
                        int borderColor = Color.argb(200, 255, 255, 255);
                        float borderWidth = mapVM.dpToPx(1.0f);
                        for (GeoBoundary.FeaturesBean feature : response2.getFeatures()) {
                            // Each feature's geometry is a list of polygons and each polygon is a
                            // list of rings; every ring gets its own polygon and polyline.
                            for (List<List<List<Double>>> list : feature.getGeometry().getCoordinates()) {

                                for (List<List<Double>> list2 : list) {
                                    PolygonOptions polygonOptions = new PolygonOptions();
                                    PolylineOptions polylineOptions = new PolylineOptions();
                                    PolygonOptions it = polygonOptions;
                                    // The fill polygon sits at zIndex 0 and the outline at zIndex
                                    // 2, so the outline draws above the fill.
                                    it.strokeWidth(borderWidth).fillColor(borderColor).strokeColor(-13419485).zIndex(0.0f);
                                    PolylineOptions it2 = polylineOptions;
                                    it2.width(borderWidth).color(-13419485).zIndex(2.0f);
                                    MapVM.addPolygonPoints(list2, polygonOptions);
                                    MapVM.addPolylinePoints(list2, polylineOptions);
                                    // The map returns the added shapes, and the view model keeps
                                    // them in its polygons and polylines lists.
                                    mapVM.polygons.add(aMap.addPolygon(polygonOptions));
                                    mapVM.polylines.add(aMap.addPolyline(polylineOptions));
                                }
                            }
                        }
                        // Raising loadState above 0 sends every later emission to
                        // drawBoundaryLines.
                        mapVM.loadState++;
                        return;
                    }
                    MapVM.drawBoundaryLines(mapVM, aMap, (GeoBoundary) obj);
                    return;
                } else if (mapVM.loadState == 0) {
                    GeoBoundary response3 = (GeoBoundary) obj;
                    // Line width is 1 dp converted to pixels by the view model.
                    float borderWidth2 = mapVM.dpToPx(1.0f);
                    int lineColor = -13419485;
                    if (aMap.getMapType() != 1) {
                        lineColor = -655476;
                    }
                    for (GeoBoundary.FeaturesBean feature2 : response3.getFeatures()) {
                        for (List<List<List<Double>>> list3 : feature2.getGeometry().getCoordinates()) {

                            for (List<List<Double>> list4 : list3) {
                                PolylineOptions polylineOptions2 = new PolylineOptions();
                                PolylineOptions it3 = polylineOptions2;
                                it3.width(borderWidth2).color(lineColor).zIndex(2.0f);
                                MapVM.addPolylinePoints(list4, polylineOptions2);
                                mapVM.polylines.add(aMap.addPolyline(polylineOptions2));
                            }
                        }
                    }
                    // As in the type-1 branch, this marks the first build done.
                    mapVM.loadState++;
                    return;
                } else {
                    MapVM.drawBoundaryLines(mapVM, aMap, (GeoBoundary) obj);
                    return;
                }
        }
    }
}

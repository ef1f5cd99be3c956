/*
 * Loads region boundaries off the main thread and draws them on an AMap, along with text markers
 * for city names read from a bundled JSON asset. loadBoundary, update and refreshMap each start a
 * BoundaryLoader on the io scheduler and deliver its results on the main thread to a consumer or
 * observer that receives this view model. Polylines drawn by drawBoundaryLines are stored in
 * polylines, so clearOverlays can remove them from the map before the next refresh. Coordinates
 * arrive as longitude then latitude and are swapped into LatLng.
 */
package cn.com.cynovo.common_base;

import screen.ScreenUtils;

import json.JsonParser;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.GeoBoundary;
import cn.com.cynovo.common_base.bean.GeoName;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import app.presenter.BoundaryLoader;
import app.presenter.MapBoundaryConsumer;
import app.presenter.BoundaryErrorConsumer;
import app.presenter.BoundaryObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MapVM extends BaseViewModel {

    /**
     * Set to 1 when refreshMap starts.
     */
    public int loadState;
    public final MutableLiveData cityNames = new MutableLiveData<>();
    public MutableLiveData titleField;
    /**
     * Overlays placed on the map by this view model, removed from the map in clearOverlays.
     */
    public final ArrayList<Polygon> polygons = new ArrayList<>();
    public final ArrayList<Polyline> polylines = new ArrayList<>();

    public MapVM(@NonNull Application application) {
        super(application);
        titleField = new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public final float dpToPx(float dp) {
        // Multiplies by screen density and adds 0.5 away from zero. For example, density 3 and 1.5
        // dp give 5.0 rather than 4.5; the result stays a float.
        return (dp >= 0 ? 0.5f : -0.5f) + getApplication().getResources().getDisplayMetrics().density * dp;
    }

    public final void loadBoundary() {

        // The subscription goes to addDisposable. loadBoundary and update differ only in the flag
        // passed to MapBoundaryConsumer and BoundaryErrorConsumer.
        Observable fromObservable = Observable.create(new BoundaryLoader(this, 1));

        addDisposable(fromObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapBoundaryConsumer(this, 0), new BoundaryErrorConsumer(0)));
    }

    public final void update() {
        addDisposable(Observable.create(new BoundaryLoader(this, 1)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapBoundaryConsumer(this, 1), new BoundaryErrorConsumer(1)));
    }

    public final void refreshMap(AMap aMap) {
        loadState = 1;

        // Old boundary overlays are removed first, so a refresh does not draw over the previous
        // lines.
        clearOverlays();

        Observable fromOne = Observable.create(new BoundaryLoader(this, 0));
        // With a single source, concatArrayDelayError emits just that source's items, and any
        // error is held until the source ends.
        Observable concated = Observable.concatArrayDelayError(fromOne);

        concated.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BoundaryObserver(this, this, aMap, 1));

        // Markers are added right away on the calling thread, without waiting for the boundary
        // load. The returned list is not kept.
        createCityMarkers(aMap);
    }

    public final void clearOverlays() {
        for (Polygon polygon : polygons) {
            polygon.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
    }

    public static void drawBoundaryLines(final MapVM vm, final AMap aMap, GeoBoundary boundary) {
        // 边界线宽
        final float strokeWidth = vm.dpToPx(1.5f);
        // 边界颜色
        final int strokeColor = aMap.getMapType() == 1 ? 0xff2f4017 : 0xfff5ff8c;

        // Lines are 1.5 dp wide in pixels. Their colour is a dark green when the map type is 1 and
        // a pale yellow for any other type.
        for (GeoBoundary.FeaturesBean featuresBean : boundary.getFeatures()) {
            // Coordinates nest as polygons, then rings, then points. Each ring becomes one
            // polyline at z-index 2, so a polygon with a hole yields two lines.
            for (List<List<List<Double>>> polygon : featuresBean.getGeometry().getCoordinates()) {
                for (List<List<Double>> lines : polygon) {
                    PolygonOptions polygonOptions = new PolygonOptions();

                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.width(strokeWidth).color(strokeColor).zIndex(2);

                    addPolylinePoints(lines, polylineOptions);
                    Polyline polyline = aMap.addPolyline(polylineOptions);

                    // Every polyline is stored so clearOverlays can remove it later.
                    vm.polylines.add(polyline);
                }
            }
        }
    }

    public static void addPolygonPoints(List<List<Double>> polygon, PolygonOptions polygonOptions) {
        // Each point is [longitude, latitude], so [101.78, 36.62] becomes LatLng(36.62, 101.78).
        for (int i = 0; i < polygon.size(); i++) {
            List<Double> point = polygon.get(i);
            polygonOptions.add(new LatLng(point.get(1), point.get(0)));
        }
    }

    // 颜色名称转为颜色值，未知名称为白色
    public static int getColorByName(String colorName) {
        // A null name becomes "" so the switch does not throw and falls through to white.
        if (colorName == null) {
            colorName = "";
        }
        switch (colorName) {
            // The four recognised names are the Chinese words for orange, red, blue and yellow.
            case "橙色":
                return Color.rgb(255, 123, 0);
            case "红色":
                return Color.rgb(216, 46, 41);
            case "蓝色":
                return Color.rgb(51, 102, 255);
            case "黄色":
                return Color.rgb(255, 255, 90);
            default:
                return Color.rgb(255, 255, 255);
        }
    }

    public static void addPolylinePoints(List<List<Double>> polyline, PolylineOptions polylineOptions) {
        // Uses the same point order as addPolygonPoints: index 1 is latitude and index 0 is
        // longitude.
        for (int i = 0; i < polyline.size(); i++) {
            List<Double> point = polyline.get(i);
            polylineOptions.add(new LatLng(point.get(1), point.get(0)));
        }
    }

    public final ArrayList<Marker> createCityMarkers(AMap aMap) {
        TextPaint textPaint = new TextPaint();
        // Labels use 10 dp text. Left alignment puts the start of the text at x 0 of the bitmap.
        textPaint.setTextSize(dpToPx(10));
        textPaint.setTextAlign(Paint.Align.LEFT);

        String data = ScreenUtils.readAsset(getApplication(), "青海市名.json");
        // GeoNameListToken supplies the generic List<GeoName> type for parsing. A null result
        // gives an empty list and no markers.
        List<GeoName> items = (List<GeoName>) new JsonParser().fromJson(data, new GeoNameListToken().type);

        ArrayList<Marker> markers = new ArrayList<>();
        if (items == null) {
            return markers;
        }

        for (int i = 0; i < items.size(); i++) {
            // The centre anchor places the middle of the label on the city point, and the info
            // window is turned off.
            MarkerOptions markerOptions = new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .infoWindowEnable(false);
            GeoName item = items.get(i);

            Bitmap bitmap = null;
            String name = item.getName();
            if (!TextUtils.isEmpty(name)) {
                //居左
                float textWidth = textPaint.measureText(name);
                float fontHeight = textPaint.descent() - textPaint.ascent();
                // The bitmap is as wide as the measured text and as tall as descent minus ascent,
                // both truncated to whole pixels.
                bitmap = Bitmap.createBitmap((int) textWidth, (int) fontHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                //先画边
                textPaint.setStrokeWidth(ScreenUtils.dp2px(1));
                // The text is drawn twice in the same place: first as a white bold outline 1 dp
                // wide, then as dark grey fill on top, which gives each label a halo.
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setFakeBoldText(true);
                //居左
                textPaint.setColor(Color.parseColor("#ffffff"));
                // The baseline y is fontHeight minus descent, which equals minus ascent, so the
                // tallest glyphs reach the top edge of the bitmap.
                canvas.drawText(name, 0, fontHeight - textPaint.descent(), textPaint);

                //重置画笔
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setFakeBoldText(false);
                textPaint.setColor(Color.parseColor("#323232"));
                // The paint ends in fill style with zero stroke width; the next label sets the
                // stroke again before drawing its outline.
                textPaint.setStrokeWidth(0);
                //居左
                canvas.drawText(name, 0, fontHeight - textPaint.descent(), textPaint);
            }

            // For an empty name the bitmap is still null here. The position uses the first point
            // of the location, in longitude-latitude order.
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .position(new LatLng(item.getLocation().get(0).get(1), item.getLocation().get(0).get(0)));
            Marker marker = aMap.addMarker(markerOptions);
            // Markers are made non-clickable, so tapping a label does not trigger a marker click.
            marker.setClickable(false);

            markers.add(marker);
        }
        return markers;
    }




}

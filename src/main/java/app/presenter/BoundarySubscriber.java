/*
 * When subscribed, reads the county boundary GeoJSON asset and keeps the features whose city
 * property contains the given city. It then fits a bounding box around all their points, writes it
 * into the caller's bounds array, moves the fragment's camera to it, and emits the filtered
 * GeoBoundary. The bounds array is shared with the caller and changed in place, and the camera
 * move happens before the emission, so the view is framed before any drawing observer gets the
 * data.
 */
package app.presenter;

import cn.com.cynovo.common_base.MapVM;
import cn.com.cynovo.common_base.bean.GeoBoundary;
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;

import com.amap.api.maps.model.LatLng;

import impending.WarnsNavigationListener;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import json.JsonParser;
import screen.ScreenUtils;

public final class BoundarySubscriber implements ObservableOnSubscribe {

    public final MapVM viewModel;

    public final String city;

    /**
     * The array needs at least two slots: index 0 gets the north-east corner (max lat, max lng)
     * and index 1 the south-west corner. They are written in place, so the caller sees the result.
     */
    public final LatLng[] bounds;

    /**
     * Only its fragment field is used, as the target of moveCameraTo.
     */
    public final WarnsNavigationListener callback;

    public BoundarySubscriber(MapVM mapVM, String str, LatLng[] latLngArr, WarnsNavigationListener warnsNavigationListener) {
        this.viewModel = mapVM;
        this.city = str;
        this.bounds = latLngArr;
        this.callback = warnsNavigationListener;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String jsonRaw = ScreenUtils.readAssetFile(this.viewModel.getApplication(), "青海县界.json");
        // BoundaryTypeToken supplies the GeoBoundary target type for parsing.
        GeoBoundary boundary = (GeoBoundary) new JsonParser().fromJson(jsonRaw, new BoundaryTypeToken().type);
        // A new GeoBoundary keeps the source's name and type but only the matching features.
        GeoBoundary filtered = new GeoBoundary();
        filtered.setName(boundary.getName());
        filtered.setType(boundary.getType());
        List<GeoBoundary.FeaturesBean> features = boundary.getFeatures();
        ArrayList<GeoBoundary.FeaturesBean> filteredFeatures = new ArrayList<>();
        // The max values start at 0 and the min values at 90 latitude and 180 longitude. For
        // example, a first point at lng 101.7, lat 36.6 sets all four extremes to that point, and
        // later points only widen the box.
        int c = 0;
        double maxLng = 0.0d;
        double maxLat = 0.0d;
        double minLat = 90.0d;
        double minLng = 180.0d;
        while (true) {
            int size = features.size();
            LatLng[] latLngArr = this.bounds;
            if (c >= size) {
                break;
            }
            GeoBoundary.FeaturesBean feature = features.get(c);
            // This is a substring match, so a shorter city argument can match several features,
            // and every match adds to the same box.
            if (feature.getProperties().getCity().contains(this.city)) {
                List<List<List<List<Double>>>> coordinates = feature.getGeometry().getCoordinates();
                for (List<List<List<Double>>> arrayList : coordinates) {

                    for (List<List<Double>> list : arrayList) {

                        for (List<Double> list2 : list) {
                            // Each point is stored as [longitude, latitude].
                            double lng = list2.get(0).doubleValue();
                            double lat = list2.get(1).doubleValue();
                            // Each point is checked against both max and min of each axis, so a
                            // single point can update both extremes of the same axis.
                            if (lng > maxLng) {
                                maxLng = lng;
                            }
                            if (lng < minLng) {
                                minLng = lng;
                            }
                            if (lat > maxLat) {
                                maxLat = lat;
                            }
                            if (lat < minLat) {
                                minLat = lat;
                            }
                        }
                    }
                }
                // The corners are rewritten after every matching feature using the running
                // extremes, so the final box covers all the matches together. If nothing matches,
                // the array keeps whatever the caller put in it, and that is what the camera is
                // moved to.
                latLngArr[0] = new LatLng(maxLat, maxLng);
                latLngArr[1] = new LatLng(minLat, minLng);
                filteredFeatures.add(feature);
            }
            c++;
        }
        filtered.setFeatures(filteredFeatures);
        ImpendingFragment fragment = this.callback.fragment;
        LatLng northEast = this.bounds[0];
        LatLng southWest = this.bounds[1];
        // The camera moves inside subscribe, before onNext, and uses the corners from the bounds
        // array.
        fragment.moveCameraTo(northEast, southWest);
        if (filtered.getFeatures() == null) {
            emitter.onComplete();
        } else {
            emitter.onNext(filtered);
        }
    }
}

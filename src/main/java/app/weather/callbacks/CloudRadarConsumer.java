/*
 * Handles the cloud, radar and circle results for the typhoon screen, and the int mode picks the
 * branch: 0 loads cloud images, 1 reports a cloud error, 2 loads radar images, 3 reports a radar
 * error, and any other mode publishes circle data. accept switches on mode, and
 * handleCloudResponse and handleLoadError switch on the same mode again. The image branches refill
 * a list in the view model and take map bounds from its first entry. They then build one URL per
 * entry and pass the URLs to the shared ImageLoader, whose CloudRadarMapCallback clears the
 * loading flag when the batch finishes.
 */
package app.weather.callbacks;

import screen.ScreenUtils;
import app.misc.ToastUtils;

import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.PastCloudEntity;
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity;
import cn.com.cynovo.qinghaimeteor.helper.ImageLoader;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;

public final class CloudRadarConsumer implements Consumer {

    public final TyphoonFragmentVM viewModel;

    /**
     * Set once per instance and read by all three methods, so one consumer serves only one of the
     * five roles.
     */
    public final int mode;

    public CloudRadarConsumer(TyphoonFragmentVM viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * Called from accept for mode 0 and for any mode above 3. Mode 0 takes the cloud branch, and
     * every other mode falls through to default.
     */
    public final void handleCloudResponse(BaseResponse response) {
        TyphoonFragmentVM typhoonFragmentVM = viewModel;
        switch (mode) {
            case 0:
                typhoonFragmentVM.forecastList.clear();
                ArrayList pastCloudList = typhoonFragmentVM.forecastList;
                pastCloudList.addAll(response.getRows());
                // The reversal is in place, so forecastList stays reversed. Rows [A, B, C] become
                // [C, B, A], and the bounds below come from C, the last row received.
                Collections.reverse(pastCloudList);
                // Needs at least one row; with none, get(0) throws IndexOutOfBoundsException.
                PastCloudEntity pastCloudEntity = (PastCloudEntity) pastCloudList.get(0);
                LatLng northEast = new LatLng(pastCloudEntity.getMAXLAT(), pastCloudEntity.getMAXLON());
                LatLng southWest = new LatLng(pastCloudEntity.getMINLAT(), pastCloudEntity.getMINLON());
                typhoonFragmentVM.historyBounds = new LatLngBounds.Builder().include(northEast).include(southWest).build();
                ArrayList arrayList = new ArrayList();
                for (PastCloudEntity cloudEntity : (ArrayList<PastCloudEntity>) pastCloudList) {
                    // The entity ID after "?" keeps the URLs distinct even when two entries share
                    // a file path. For example, a path ending in a.png with ID 7 becomes a.png?7.
                    arrayList.add(cloudEntity.getFILEPATH() + "?" + cloudEntity.getID());
                }
                typhoonFragmentVM.currentTyphoons.setValue(Boolean.FALSE);
                // The loader is created on first use and stored on the view model, so later cloud
                // and radar loads reuse the same instance.
                ImageLoader imageLoader = typhoonFragmentVM.helper;
                if (imageLoader == null) {
                    imageLoader = new ImageLoader(0);
                    typhoonFragmentVM.helper = imageLoader;
                }
                imageLoader.loadImages(
                        typhoonFragmentVM.getApplication().getBaseContext(),
                        arrayList,
                        new CloudRadarMapCallback(typhoonFragmentVM, "Cloud"));
                break;
            default:
                typhoonFragmentVM.dismissLoading();
                ArrayList circleList = typhoonFragmentVM.circleList;
                circleList.clear();
                // The whole row list goes in as one element, so circleList holds exactly one entry
                // after this call.
                circleList.add(response.getRows());
                typhoonFragmentVM.circleData.setValue(Boolean.TRUE);
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                handleCloudResponse(baseResponse);
                break;
            case 1:
                Throwable error = (Throwable) obj;
                handleLoadError(error);
                break;
            case 2:
                ArrayList list = ScreenUtils.parseList((SimpleResponse) obj, RadarEntity.class);
                TyphoonFragmentVM typhoonFragmentVM = viewModel;
                typhoonFragmentVM.pathList.clear();
                ArrayList arrayList = typhoonFragmentVM.pathList;
                arrayList.addAll(list);
                // Same in-place reversal as the cloud branch: the bounds come from the last radar
                // row received, and an empty list makes get(0) throw.
                Collections.reverse(arrayList);
                RadarEntity radarEntity = (RadarEntity) arrayList.get(0);
                LatLng northEast = new LatLng(radarEntity.getMAXLAT_0().doubleValue(), radarEntity.getMAXLON_0().doubleValue());
                LatLng southWest = new LatLng(radarEntity.getMINLAT_0().doubleValue(), radarEntity.getMINLON_0().doubleValue());
                typhoonFragmentVM.currentBounds = new LatLngBounds.Builder().include(northEast).include(southWest).build();
                ArrayList imageUrls = new ArrayList();
                for (RadarEntity entity : (ArrayList<RadarEntity>) arrayList) {
                    // Radar URLs carry the file size after "?" where cloud URLs carry the ID.
                    imageUrls.add(entity.getFILEPATH_0() + "?" + entity.getFILESIZE());
                }
                typhoonFragmentVM.currentTyphoons.setValue(Boolean.FALSE);
                ImageLoader imageLoader = typhoonFragmentVM.helper;
                if (imageLoader == null) {
                    imageLoader = new ImageLoader(0);
                    typhoonFragmentVM.helper = imageLoader;
                }
                imageLoader.loadImages(
                        typhoonFragmentVM.getApplication().getBaseContext(),
                        imageUrls,
                        new CloudRadarMapCallback(typhoonFragmentVM, "Radar"));
                // Nothing follows the switch, so returning here behaves like break.
                return;
            case 3:
                Throwable failure = (Throwable) obj;
                handleLoadError(failure);
                break;
            default:
                BaseResponse circleResponse = (BaseResponse) obj;
                handleCloudResponse(circleResponse);
                break;
        }
    }

    /**
     * Mode 1 reports a cloud failure, and every other mode, in practice 3, reports a radar
     * failure. Each branch clears its own loading flag before marking its tab in errorData.
     */
    public final void handleLoadError(Throwable error) {
        TyphoonFragmentVM typhoonFragmentVM = viewModel;
        switch (mode) {
            case 1:
                typhoonFragmentVM.cloudLoading.setValue(Boolean.FALSE);
                typhoonFragmentVM.errorData.setValue(WeatherTab.CLOUD);
                ToastUtils.show(1, typhoonFragmentVM.getApplication().getString(R.string.server_error));
                break;
            default:
                typhoonFragmentVM.radarLoading.setValue(Boolean.FALSE);
                typhoonFragmentVM.errorData.setValue(WeatherTab.RADAR);
                ToastUtils.show(1, typhoonFragmentVM.getApplication().getString(R.string.server_error));
                break;
        }
    }
}

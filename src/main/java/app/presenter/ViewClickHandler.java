/*
 * One click listener shared by many screens: kind picks the action, and target is cast to the type
 * that action needs. A handler must be built with a matching pair, or the click throws
 * ClassCastException. Kinds 2 and 3, and any value not listed, do nothing. The actions include
 * saving or enlarging an image, going back, resetting typhoon map overlays, and retrying the
 * recommendation pages.
 */
package app.presenter;

import android.view.View;

import cn.com.cynovo.common_base.ImageShowActivity;
import cn.com.cynovo.common_base.bean.ImageInfo;
import cn.com.cynovo.common_base.libs.statelayout.StatefulLayout;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.ImagePlay;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonDetailEntity;
import cn.com.cynovo.qinghaimeteor.databinding.FeatureRecomendLayoutBinding;
import cn.com.cynovo.qinghaimeteor.databinding.TrafficFragmentBinding;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;
import cn.com.cynovo.qinghaimeteor.ui.ImgFragment;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.BaseFcstWeatherFragment;
import cn.com.cynovo.qinghaimeteor.ui.feature.recommond.RecomPagerFragment;
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;
import cn.com.cynovo.qinghaimeteor.ui.observe.SpecialObserveFragment;
import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment;
import cn.com.cynovo.qinghaimeteor.ui.weatherupload.WeatherUploadActivity;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherPageVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.recommend.RecomPagerFragmentVM;


import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;

import app.handler.TyphoonInfoWindowAdapter;
import state.StateConfig;
import app.chart.StringUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Click listener that dispatches to the bound target by kind.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; kind and target are both fixed at construction.
     */
    public final int kind;
    public final Object target;

    public ViewClickHandler(final int mKind, final Object receiver) {
        kind = mKind;
        target = receiver;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: // 保存图片
                final ImageShowActivity imageShowActivity = (ImageShowActivity) target;
                // Same as the long-press save: the image at the activity's current pager position.
                imageShowActivity.saveImage(((ImageInfo) imageShowActivity.images.get(imageShowActivity.position)).imagePath);
                break;
            case 1: // 返回
                PhotoPagerAdapter photoPagerAdapter = (PhotoPagerAdapter) target;
                ((ImageShowActivity) photoPagerAdapter.getSource()).onBackPressed();
                break;
            case 4: // 图片详情
                ImagePlayControl imagePlayControl = (ImagePlayControl) target;
                if (imagePlayControl.items != null && !imagePlayControl.items.isEmpty()) {
                    // With no items the click does nothing; otherwise the image at currentIndex is
                    // opened.
                    ImageShowActivity.startSingleImage(imagePlayControl.activity, v, ((ImagePlay) imagePlayControl.items.get(imagePlayControl.currentIndex)).getFILEPATH());
                }
                break;
            case 5: // 返回
                ImgFragment imgFragment = (ImgFragment) target;
                // Finishes the hosting activity outright, whereas kinds 1, 10 and 12 go through
                // onBackPressed.
                imgFragment.activity.finish();
                break;
            case 6://隐藏弹窗
                TyphoonFragment typoonFragment = (TyphoonFragment) target;
                typoonFragment.historyPopupView.setVisibility(View.GONE);
                break;
            case 7://台风点标记
                TyphoonInfoWindowAdapter typhoonInfoWindowAdapter = (TyphoonInfoWindowAdapter) target;

                TyphoonFragment typhoonFragment = typhoonInfoWindowAdapter.fragment;
                // Before anything is redrawn, every open info window is closed, first on
                // typhoonMarkers and then on each marker list in markersByRoute; null markers are
                // skipped.
                for (int i = 0; i < typhoonFragment.typhoonMarkers.size(); i++) {
                    Marker marker = (Marker) typhoonFragment.typhoonMarkers.get(i);
                    if (marker != null && marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                    }
                }
                Iterator iterator = typhoonFragment.markersByRoute.iterator();
                while (iterator.hasNext()) {
                    for (Marker marker : (List<Marker>) iterator.next()) {
                        if (marker != null && marker.isInfoWindowShown()) {
                            marker.hideInfoWindow();
                        }
                    }
                }

                // Old range polygons are cleared first so the redraw below does not stack on top
                // of them.
                typhoonFragment.clearRangePolygons();

                typhoonFragment.hideTimePicker();

                // Redraws wind ranges for each point list in order, passing its index and the
                // element that StringUtils.elementAt returns for index 1.
                for (int i = 0; i < ((TyphoonFragmentVM) typhoonFragment.viewModel).pointList.size(); i++) {
                    List<TyphoonDetailEntity> cma = (List) ((TyphoonFragmentVM) typhoonFragment.viewModel).pointList.get(i);
                    TyphoonDetailEntity detailEntity = (TyphoonDetailEntity) StringUtils.elementAt(cma, 1);
                    typhoonFragment.drawWindRanges(i, detailEntity);
                }
                break;
            case 8:// 点击放大图片
                final BaseFcstWeatherFragment baseFcstWeatherFragment = (BaseFcstWeatherFragment) target;
                // The view model's forecast text is used as the image path, so it must hold a
                // String.
                ImageShowActivity.startSingleImage(baseFcstWeatherFragment.activity, v, (String) ((FcstWeatherPageVM) baseFcstWeatherFragment.viewModel).forecastText.get());
                break;
            case 9: // 重试
                final RecomPagerFragment recomPagerFragment = (RecomPagerFragment) target;
                StatefulLayout statefulLayout = ((FeatureRecomendLayoutBinding) recomPagerFragment.binding).statefulLayout;
                StateConfig config = new StateConfig();
                // Puts the layout into a progress state with an empty message before the pages are
                // requested again.
                config.message = "";
                config.showProgress = true;
                statefulLayout.showState(config);
                recomPagerFragment.setRefresh(true);
                ((RecomPagerFragmentVM) recomPagerFragment.viewModel).loadPagerList(recomPagerFragment.type.getCode());
                break;
            case 10: // 返回
                final ImpendingFragment impendingFragment = (ImpendingFragment) target;
                impendingFragment.activity.onBackPressed();
                break;
            case 11://返回
                final SpecialObserveFragment specialObserveFragment = (SpecialObserveFragment) target;
                // Pops one entry off the parent fragment manager's back stack instead of pressing
                // back on the activity.
                specialObserveFragment.getParentFragmentManager().popBackStack();
                break;
            case 12://返回
                final WeatherUploadActivity weatherUploadActivity = (WeatherUploadActivity) target;
                weatherUploadActivity.onBackPressed();
                break;
        }
    }
}

/*
 * Reacts to view-model updates for the typhoon screen, with the constructor's mode choosing how
 * the observed value is cast and handled. Mode 0 shows or hides the warning banner and 1 resets
 * layer buttons for a weather tab. Mode 2 plays a list of bitmaps as an animated overlay, 3 and 4
 * draw a selected history typhoon or the current ones, and 5 opens the history year list. Mode 6
 * shares a finished result, 7 updates a progress label, and any other mode closes the share
 * dialog.
 */
package app.handler;

import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter.ViewClickHandler;
import app.share.ShareHelper;
import app.view.AnimationListener;
import app.view.MarqueeSetup;
import app.weather.callbacks.WeatherTab;
import cn.com.cynovo.common_base.widget.MarqueeView;
import cn.com.cynovo.qinghaimeteor.adapter.typhoon.HistoryYearsAdapter;
import cn.com.cynovo.qinghaimeteor.bean.main.Warn;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.CurrTyphoonEntity;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonDetailEntity;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonHappenedYears;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonHistoryEntity;
import cn.com.cynovo.qinghaimeteor.databinding.TyphoonHistoryBinding;
import cn.com.cynovo.qinghaimeteor.helper.TimelineAnimListener;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import screen.ScreenUtils;
import util.Logger2;
import app.misc.ToastUtils;

public final class TyphoonFragmentCallback implements Observer {

    /**
     * Fixed at construction, and read again inside updateTyphoonState, showProgress and
     * showHistoryYears to pick their branch.
     */
    private final int mode;
    private final TyphoonFragment fragment;

    public TyphoonFragmentCallback(TyphoonFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0 -> {
                Warn warn = (Warn) o;
                // A null warning leaves the banner as it was.
                if (warn != null) {
                    // The banner icon is an asset named after the warning's SIGNAL value plus
                    // .png; when that asset is missing, the banner is collapsed instead.
                    Bitmap bitmap = ScreenUtils.loadAssetBitmap(fragment.context, warn.getSIGNAL() + ".png");
                    if (bitmap != null) {
                        MarqueeView marqueeView = fragment.binding.marqueeView34;
                        // 警报内容
                        String warnText = warn.getISSUECONTENT() + warn.getSTANDARD() + warn.getDEFENSEGUIDE();
                        // The marquee's own in and out animation ids are passed to MarqueeSetup,
                        // which runs on a global layout pass of the marquee view rather than at
                        // once.
                        int inAnimResId = marqueeView.inAnimResId;
                        int outAnimResId = marqueeView.outAnimResId;
                        if (!TextUtils.isEmpty(warnText)) {
                            marqueeView.getViewTreeObserver().addOnGlobalLayoutListener(
                                    new MarqueeSetup(marqueeView, warnText, inAnimResId, outAnimResId));
                        }
                        // The banner is 35 dp tall when a signal icon is found; the else branch
                        // sets its height to 0 so it takes no space.
                        fragment.binding.marqueeView34.getLayoutParams().height = ScreenUtils.dpToPx(35f);
                        fragment.binding.ivWarnSignal.setImageBitmap(bitmap);
                        fragment.binding.ivWarnSignal.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.marqueeView34.getLayoutParams().height = 0;
                        fragment.binding.ivWarnSignal.setVisibility(View.GONE);
                    }
                }
            }

            case 1 -> {
                WeatherTab weatherTab = (WeatherTab) o;
                // Radar and cloud tabs each clear the matching layer button; any other tab hides
                // the route controls.
                if (weatherTab == WeatherTab.RADAR) {
                    fragment.resetLayerButtons(fragment.binding.radutianLayout, fragment.binding.tvRadutian, false);
                } else if (weatherTab == WeatherTab.CLOUD) {
                    fragment.resetLayerButtons(fragment.binding.previewLayout, fragment.binding.tvPreview, false);
                } else {
                    fragment.setRouteControlsVisible(false);
                }
            }

            // Modes 2 and 5 share showHistoryYears, 3 and 4 share updateTyphoonState, and 6 and 7
            // share showProgress; each helper checks mode again to tell its pair apart.
            case 2 -> showHistoryYears((List) o);

            case 3 -> updateTyphoonState((Boolean) o);

            case 4 -> updateTyphoonState((Boolean) o);

            case 5 -> showHistoryYears((List) o);

            case 6 -> showProgress((String) o);

            case 7 -> showProgress((String) o);

            default -> {
                Throwable throwable = (Throwable) o;
                // Closes the share dialog, if one exists, for any mode outside 0 to 7.
                if (fragment.shareDialog != null) {
                    fragment.shareDialog.dismissDialog();
                }
            }
        }
    }

    /**
     * 更新台风状态
     *
     * @param isExist 是否存在
     */
    private void updateTyphoonState(Boolean isExist) {
        // Mode 3 takes the history branch; mode 4 reaches the else branch for current typhoons.
        if (mode == 3) {
            // 选中的历史台风
            fragment.clearRoutes();
            // Together with clearRoutes above, this run clears routes, animators, overlay,
            // distance lines, layer selection and time picker before anything new is drawn, even
            // when isExist is false.
            fragment.cancelRouteAnimators();
            fragment.animators.clear();
            fragment.hideWeatherOverlay();
            fragment.clearDistanceLines();// 清除距离线
            fragment.clearLayerSelection();
            fragment.stopOverlayAnimation();
            fragment.hideTimePicker();
            if (isExist) {// 历史台风存在
                ArrayList<List<TyphoonDetailEntity>> pointList = ((TyphoonFragmentVM) fragment.viewModel).pointList;
                // pointList must hold at least one non-empty route here; the camera goes to the
                // first point of the last route.
                TyphoonDetailEntity lastDetail = pointList.get(pointList.size() - 1).get(0);
                // The second argument is parsed from mapTypeText as a float, so that text must be
                // numeric.
                fragment.moveCamera(new LatLng(lastDetail.getLATITUDE(),
                        lastDetail.getLONGITUDE()), Float.parseFloat(fragment.mapTypeText), false);
                fragment.hasHistory = true;
                // 画图
                fragment.showTyphoonRoutes(((TyphoonFragmentVM) fragment.viewModel).pointList, ((TyphoonFragmentVM) fragment.viewModel).circleList, true);
                TyphoonHistoryEntity selectedTyphoon = ((TyphoonFragmentVM) fragment.viewModel).selectedTyphoon;
                StringBuilder stringBuilder = new StringBuilder();
                // Names containing 低压 are shown as year and name only. Others get the sequence
                // label: SEQ 12 with NAME null gives the year, two spaces and 12号 台风, and a
                // non-null NAME is appended after three more spaces.
                if (selectedTyphoon.getNAME() != null && selectedTyphoon.getNAME().contains("低压")) {
                    stringBuilder.append(selectedTyphoon.getHAPPENYEAR() + "  " + selectedTyphoon.getNAME());
                } else {
                    String name = selectedTyphoon.getNAME() == null ?
                            selectedTyphoon.getSEQ() + "号 台风" : selectedTyphoon.getSEQ() + "号 台风" + "   " + selectedTyphoon.getNAME();
                    stringBuilder.append(selectedTyphoon.getHAPPENYEAR() + "  " + name);
                }
                String name = stringBuilder.toString();
                fragment.binding.tvTyphoonName.setText(name);
                if (fragment.binding.noTyphoonLayout.getVisibility() == View.VISIBLE) {
                    fragment.binding.noTyphoonLayout.setVisibility(View.GONE);
                }
                fragment.binding.typhoonInfoLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // 最新台风
            fragment.clearRoutes();
            fragment.cancelRouteAnimators();
            fragment.animators.clear();
            // 最新台风
            if (!isExist) {
                // 台风不存在
                fragment.binding.tvTyphoonName.setText("当前无台风");
                // With no current typhoon, the view model's pointList and circleList are emptied
                // and the detail and info panels are hidden.
                fragment.binding.noTyphoonLayout.setVisibility(View.VISIBLE);
                ((TyphoonFragmentVM) fragment.viewModel).pointList.clear();
                ((TyphoonFragmentVM) fragment.viewModel).circleList.clear();
                fragment.binding.typhoonDetailLayout.setVisibility(View.GONE);
                fragment.binding.typhoonInfoLayout.setVisibility(View.GONE);
                fragment.cancelRouteAnimators();
                fragment.clearDistanceLines();// 清除距离线
            } else {
                // 台风存在
                fragment.binding.noTyphoonLayout.setVisibility(View.GONE);
                fragment.binding.typhoonInfoLayout.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder();
                // Builds one line per non-null entry, adding a newline after every index except
                // the last; names follow the same 低压 rule as the history label.
                for (int i = 0; i < ((TyphoonFragmentVM) fragment.viewModel).typhoonList.size(); i++) {
                    CurrTyphoonEntity entity = (CurrTyphoonEntity) ((TyphoonFragmentVM) fragment.viewModel).typhoonList.get(i);
                    if (entity != null) {
                        String br = (i != ((TyphoonFragmentVM) fragment.viewModel).typhoonList.size() - 1) ? "\n" : "";
                        if (entity.getNAME() != null && entity.getNAME().contains("低压")) {
                            stringBuilder.append(entity.getHAPPENYEAR() + "  " + entity.getNAME() + br);
                        } else {
                            String name;
                            name = entity.getNAME() == null ?
                                    entity.getSEQ() + "号 台风" : entity.getSEQ() + "号 台风" + "   " + entity.getNAME();
                            stringBuilder.append(entity.getHAPPENYEAR() + "  " + name + br);
                        }
                    }
                }
                fragment.binding.tvTyphoonName.setText(stringBuilder);
                fragment.hasHistory = false;
                // Only on the first load is the nearest typhoon picked and its time picker opened;
                // later updates just redraw the routes with the last flag set to true.
                if (fragment.isFirstLoad) {
                    fragment.showTyphoonRoutes(((TyphoonFragmentVM) fragment.viewModel).pointList, ((TyphoonFragmentVM) fragment.viewModel).circleList, false);
                    Marker marker = null;
                    if (fragment.currentLocation == null) {
                        // Without a known location, a fixed coordinate is stored and used as the
                        // start point.
                        fragment.currentLocation = new LatLng(26.049203, 119.263531);
                    }
                    // 线的起点
                    LatLng startPoint = fragment.currentLocation;
                    // min of 0 means no distance has been found yet, so the first marker always
                    // becomes the candidate and later ones replace it only when strictly closer;
                    // with distances 800 and 500 to two markers, the second is chosen.
                    float min = 0;
                    // typhoonMarkers must hold at least one marker, because the chosen marker's
                    // title is parsed as the route index after the loop, as in
                    // MarkerClickListener.
                    for (int i = 0; i < fragment.typhoonMarkers.size(); i++) {
                        Marker c = fragment.typhoonMarkers.get(i);
                        // 线的终点
                        LatLng endPoint = c.getPosition();
                        float lineDistance = AMapUtils.calculateLineDistance(startPoint, endPoint);
                        if (min == 0 || lineDistance < min) {
                            min = lineDistance;
                            marker = c;
                        }
                    }
                    // 根据标记的标题确定最近的台风
                    fragment.selectedRouteIndex = Integer.parseInt(marker.getTitle());
                    //显示时间选择器
                    TyphoonFragment.showTimePicker(fragment, marker);
                } else {
                    fragment.showTyphoonRoutes(((TyphoonFragmentVM) fragment.viewModel).pointList, ((TyphoonFragmentVM) fragment.viewModel).circleList, true);
                }
            }
        }
    }

    private void showProgress(String progress) {
        switch (mode) {
            case 6 -> {
                // Mode 6 closes the dialog first, then hands a non-null string to
                // ShareHelper.shareGif along with the fragment's activity.
                if (fragment.shareDialog != null) {
                    fragment.shareDialog.dismissDialog();
                }
                if (progress != null) {
                    new ShareHelper().shareGif(fragment.activity, progress);
                }
            }
            default -> {
                // Mode 7 logs the value and shows it with a percent sign on the dialog label, so
                // 40 becomes 40%.
                Logger2.log(progress + "%");
                if (fragment.shareDialog != null) {
                    fragment.shareDialog.setLabel(progress + "%");
                }
            }
        }
    }

    private void showHistoryYears(List list) {
        if (mode == 2) {
            fragment.binding.overlayBar.setVisibility(View.VISIBLE);
            // Animates an index across the frame list at 500 ms per step with a linear
            // interpolator, so each frame gets equal time; 5 bitmaps run from 0 to 4 over 2000 ms.
            fragment.playAnimator = ValueAnimator.ofInt(0, list.size() - 1);
            fragment.playAnimator.setDuration((list.size() - 1) * 500);
            fragment.playAnimator.setInterpolator(new LinearInterpolator());
            // 为了保存bitmap
            SparseArray<BitmapDescriptor> bitmapArray = new SparseArray<>();
            // Descriptors are built once up front and keyed by frame index, so
            // TyphoonFrameUpdateListener can look one up for each animated value.
            for (int i = 0; i < list.size(); i++) {
                Bitmap bitmap = (Bitmap) list.get(i);
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                bitmapArray.put(i, descriptor);
            }
            fragment.playAnimator.addUpdateListener(new TyphoonFrameUpdateListener(fragment, bitmapArray));
            fragment.playAnimator.addListener(new AnimationListener(2, fragment));
            fragment.playAnimator.start();
        } else {
            // 显示历史年份
            if (list != null && !list.isEmpty()) {
                // playSpeed caps how many years are listed and is lowered to the list size when
                // fewer exist, so a cap of 10 with 4 years becomes 4. The lowered value stays on
                // the fragment, and HistoryListObserver reuses it as its group count.
                if (list.size() < fragment.playSpeed) {
                    fragment.playSpeed = list.size();
                }
                fragment.historyItems = new ArrayList<>();
                for (int i = 0; i < fragment.playSpeed; i++) {
                    fragment.historyItems.add(((TyphoonHappenedYears) list.get(i)).getHAPPENYEAR());
                }
                // A ViewStub can be inflated only once, so later calls just show the kept view;
                // the binding is read after this in either case.
                if (fragment.historyPopupView == null) {
                    fragment.historyPopupView = fragment.binding.viewStubProxy.getViewStub().inflate();
                } else {
                    fragment.historyPopupView.setVisibility(View.VISIBLE);
                }
                fragment.historyBinding = (TyphoonHistoryBinding) fragment.binding.viewStubProxy.getBinding();
                fragment.historyBinding.imageView.setOnClickListener(new ViewClickHandler(6, fragment));
                // The year adapter is built only once; on later calls the lists keep their
                // adapters and no year is reloaded here.
                if (fragment.historyYearsAdapter == null) {
                    ArrayList years = fragment.historyItems;
                    YearSelectListener listener = new YearSelectListener(fragment);
                    HistoryYearsAdapter adapter = new HistoryYearsAdapter();
                    adapter.selectedStates = new ArrayList<>();
                    adapter.years = years;
                    adapter.listener = listener;
                    // Position 0 starts selected, and the first year's typhoons are loaded right
                    // after the lists are set up, which matches the initial group 0 in
                    // HistoryListObserver.
                    adapter.selectedPosition = 0;
                    for (int i = 0; i < years.size(); i++) {
                        if (i == 0) {
                            adapter.selectedStates.add(Boolean.TRUE);
                        }
                        adapter.selectedStates.add(Boolean.FALSE);
                    }
                    fragment.historyYearsAdapter = adapter;
                    fragment.historyBinding.yearList.setLayoutManager(new LinearLayoutManager(fragment.context));
                    fragment.historyBinding.yearList.setAdapter(fragment.historyYearsAdapter);
                    fragment.historyBinding.historyList.setLayoutManager(new LinearLayoutManager(fragment.context));
                    ((TyphoonFragmentVM) fragment.viewModel).loadHistoryTyphoons((String) fragment.historyItems.get(0));
                }
            } else {
                // A null or empty year list only shows a toast; the popup is not opened.
                ToastUtils.show(1, "暂无历史台风数据");
            }
        }
    }
}

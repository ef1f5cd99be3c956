package app.observer;

import screen.ScreenUtils;

import image.ImageOptions;

import dispatch.ResponseBody;

import json.JsonParser;

import android.content.Context;

import app.handler.ImageLoadListener;
import app.presenter.ImageRequestBuilder;
import app.presenter.ImageRequestManager;
import app.share.CommonObserver;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.LiveHumidityStat;
import cn.com.cynovo.liveweather.bean.LiveRainStat;
import cn.com.cynovo.liveweather.bean.LiveTempStat;
import cn.com.cynovo.liveweather.bean.LiveVisStat;
import cn.com.cynovo.liveweather.bean.LiveWindStat;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherThunderVM;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherHumidityVM;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherRainVM;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherTempVM;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM;
import cn.com.cynovo.qinghaimeteor.bean.BaseResponse1;
import cn.com.cynovo.qinghaimeteor.bean.BaseResponse3;
import cn.com.cynovo.qinghaimeteor.bean.UserInfo;
import cn.com.cynovo.qinghaimeteor.bean.WeatherUploadResponse;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.cloud.Cloud;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.fcstweather.FcstImageInfo;
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity;
import cn.com.cynovo.qinghaimeteor.bean.main.SolarTerm;
import cn.com.cynovo.qinghaimeteor.bean.main.WeekAnyPoint;
import cn.com.cynovo.qinghaimeteor.bean.traffic.SpeckleInfo;
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureWebFragment;
import cn.com.cynovo.qinghaimeteor.ui.weatherupload.WeatherUploadActivity;
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.SolarFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.cloud.CloudPageFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.decision.ServiceMaterialChildFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.extreme.ExtremeFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.farm.FarmWeatherChildFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherSinglePageVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.nationalweather.NationalWeatherVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.radar.RadarPageFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.TrafficFragmentVM;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.tencent.bugly.crashreport.CrashReport;

import executor.ImageExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import loader.ImageTarget;

import okio.x_2;

import toast.ToastRunnable;
import app.misc.ToastUtils;

public final class ResponseHandler extends CommonObserver {
    /** Selects which handler branch runs for this instance. */
    public final int kind;
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public final void handleBaseResponse(BaseResponse baseResponse) {
        switch (this.kind) {
            case 10:
                TyphoonFragmentVM typhoonFragmentVM = (TyphoonFragmentVM) this.target;
                typhoonFragmentVM.dismissLoading();
                // The loading indicator is dismissed before the null check, so it is hidden even
                // when there is no data to show.
                if (baseResponse != null) {
                    typhoonFragmentVM.historyList.setValue(baseResponse.getRows());
                    return;
                }
                return;
            default:
                x_2.i(baseResponse, "response");
                // A null response or a null row list fails here; only the first row is shown, and
                // an empty list shows a toast instead.
                if (baseResponse.getRows().size() > 0) {
                    ((ExtremeFragmentVM) this.target).liveData.setValue(baseResponse.getRows().get(0));
                    return;
                } else {
                    ToastUtils.show(1, "自动站获取失败");
                    return;
                }
        }
    }

    public final void handleSimpleResponse(SimpleResponse response) {
        switch (this.kind) {
            case 15:
                x_2.i(response, "response");
                FcstWeatherSinglePageVM fcstWeatherSinglePageVM = (FcstWeatherSinglePageVM) this.target;
                fcstWeatherSinglePageVM.loading.set(Boolean.FALSE);
                ArrayList entries = ScreenUtils.parseList(response, FcstImageInfo.class);
                ArrayList imagePaths = new ArrayList();
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    FcstImageInfo info = (FcstImageInfo) entries.get(i);
                    if (info != null) {
                        // ADDTIME is appended as a query string, so each image path differs
                        // whenever the add time changes; null entries are skipped rather than
                        // failing the whole list.
                        imagePaths.add(info.getFILEPATH() + "?" + info.getADDTIME());
                    }
                }
                fcstWeatherSinglePageVM.fcstImage.setValue(imagePaths);
                return;
            default:
                RadarPageFragmentVM radarPageFragmentVM = (RadarPageFragmentVM) this.target;
                radarPageFragmentVM.dismissLoading();
                ArrayList radarEntries = ScreenUtils.parseList(response, RadarEntity.class);
                radarPageFragmentVM.radarData.setValue(radarEntries);
                return;
        }
    }

    public final void handleLiveResponse(cn.com.cynovo.liveweather.bean.BaseResponse baseResponse) {
        switch (this.kind) {
            case 0:
                LiveWeatherThunderVM liveWeatherThunderVM = (LiveWeatherThunderVM) this.target;
                liveWeatherThunderVM.thunderDataLiveData.setValue(baseResponse.getRows());
                liveWeatherThunderVM.loadingState.set(Boolean.FALSE);
                return;
            case 1:
                ArrayList cityNames = new ArrayList();
                ArrayList uniqueStats = new ArrayList();
                // Rows are kept in arrival order and only the first row per CITYNAME survives;
                // later duplicates are dropped. With rows A, B, A, the list becomes A, B. The
                // cityNames lookup is a linear scan, so the loop costs quadratic time in the row
                // count.
                for (LiveHumidityStat stat : (List<LiveHumidityStat>) baseResponse.getRows()) {
                    if (!cityNames.contains(stat.getCITYNAME())) {
                        cityNames.add(stat.getCITYNAME());
                        // setCompareValue is called only on rows that are kept; the temperature
                        // branch (case 3) does not call it.
                        stat.setCompareValue();
                        uniqueStats.add(stat);
                    }
                }
                LiveWeatherHumidityVM liveWeatherHumidityVM = (LiveWeatherHumidityVM) this.target;
                // The items list is cleared and refilled before liveData is set, so observers of
                // liveData read the new items.
                liveWeatherHumidityVM.items.clear();
                liveWeatherHumidityVM.items.addAll(uniqueStats);
                liveWeatherHumidityVM.liveData.setValue(uniqueStats);
                return;
            case 2:
                ArrayList cityNames2 = new ArrayList();
                ArrayList uniqueStats2 = new ArrayList();
                for (LiveRainStat stat : (List<LiveRainStat>) baseResponse.getRows()) {
                    if (!cityNames2.contains(stat.getCITYNAME())) {
                        cityNames2.add(stat.getCITYNAME());
                        stat.setCompareValue();
                        uniqueStats2.add(stat);
                    }
                }
                LiveWeatherRainVM liveWeatherRainVM = (LiveWeatherRainVM) this.target;
                liveWeatherRainVM.items.clear();
                liveWeatherRainVM.items.addAll(uniqueStats2);
                liveWeatherRainVM.liveData.setValue(uniqueStats2);
                return;
            case 3:
                ArrayList cityNames3 = new ArrayList();
                ArrayList uniqueStats3 = new ArrayList();
                for (LiveTempStat stat : (List<LiveTempStat>) baseResponse.getRows()) {
                    if (!cityNames3.contains(stat.getCITYNAME())) {
                        cityNames3.add(stat.getCITYNAME());
                        uniqueStats3.add(stat);
                    }
                }
                LiveWeatherTempVM liveWeatherTempVM = (LiveWeatherTempVM) this.target;
                liveWeatherTempVM.items.clear();
                liveWeatherTempVM.items.addAll(uniqueStats3);
                liveWeatherTempVM.liveData.setValue(uniqueStats3);
                return;
            case 4:
                ArrayList cityNames4 = new ArrayList();
                ArrayList uniqueStats4 = new ArrayList();
                for (LiveVisStat stat : (List<LiveVisStat>) baseResponse.getRows()) {
                    if (!cityNames4.contains(stat.getCITYNAME())) {
                        cityNames4.add(stat.getCITYNAME());
                        stat.setCompareValue();
                        uniqueStats4.add(stat);
                    }
                }
                LiveWeatherVisVM liveWeatherVisVM = (LiveWeatherVisVM) this.target;
                liveWeatherVisVM.visItems.clear();
                liveWeatherVisVM.visItems.addAll(uniqueStats4);
                liveWeatherVisVM.liveVisData.setValue(uniqueStats4);
                return;
            // The default branch is reached for kind 5 and treats the rows as wind statistics.
            default:
                ArrayList cityNames5 = new ArrayList();
                ArrayList uniqueStats5 = new ArrayList();
                for (LiveWindStat stat : (List<LiveWindStat>) baseResponse.getRows()) {
                    if (!cityNames5.contains(stat.getCITYNAME())) {
                        cityNames5.add(stat.getCITYNAME());
                        stat.setCompareValue();
                        uniqueStats5.add(stat);
                    }
                }
                LiveWeatherWindVM liveWeatherWindVM = (LiveWeatherWindVM) this.target;
                liveWeatherWindVM.windItems.clear();
                liveWeatherWindVM.windItems.addAll(uniqueStats5);
                liveWeatherWindVM.liveWindData.setValue(uniqueStats5);
                return;
        }
    }

    public final void handleResponse1(BaseResponse1 response) {
        switch (this.kind) {
            case 12:
                x_2.i(response, "response");
                ((ServiceMaterialChildFragmentVM) this.target).materialData.setValue(response.getData());
                return;
            default:
                x_2.i(response, "response");
                ((FarmWeatherChildFragmentVM) this.target).materialInfo.setValue(response.getData());
                return;
        }
    }

    public final void handleResponse3(BaseResponse3 response) {
        switch (this.kind) {
            case 8:
                x_2.i(response, "responese");
                LoginVM loginVM = (LoginVM) this.target;
                loginVM.dismissLoading();
                // Only error code "0" fires the single event and records the request time under
                // "login_verify_code_last_request_time"; the success toast below still shows for
                // any code.
                if (x_2.c(response.getErrorCode(), "0")) {
                    loginVM.singleEvent.setValue(null);
                    x_2.S(loginVM.application, "login_verify_code_last_request_time", System.currentTimeMillis());
                }
                ToastUtils.show(1, "验证码发送成功");
                return;
            default:
                CloudPageFragmentVM cloudPageFragmentVM = (CloudPageFragmentVM) this.target;
                cloudPageFragmentVM.dismissLoading();
                ArrayList clouds = ScreenUtils.parseList((SimpleResponse) response.getData(), Cloud.class);
                // Reversing changes the order of the parsed clouds; an empty list is passed on
                // as-is, so observers receive an empty list rather than null.
                if (!clouds.isEmpty()) {
                    Collections.reverse(clouds);
                }
                cloudPageFragmentVM.cloudData.setValue(clouds);
                return;
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            // Kind 0 does not call super.onError, so any shared error handling in CommonObserver
            // is skipped for this branch.
            case 0:
                LiveWeatherThunderVM liveWeatherThunderVM = (LiveWeatherThunderVM) this.target;
                liveWeatherThunderVM.dismissLoading();
                liveWeatherThunderVM.thunderDataLiveData.setValue(null);
                liveWeatherThunderVM.loadingState.set(Boolean.FALSE);
                return;
            case 1:
                super.onError(th);
                LiveWeatherHumidityVM liveWeatherHumidityVM = (LiveWeatherHumidityVM) this.target;
                // The stored list is replaced with an empty one only when it currently holds data,
                // so a repeated error does not notify observers again when nothing is shown.
                if (liveWeatherHumidityVM.liveData.getValue() != null && !((List) liveWeatherHumidityVM.liveData.getValue()).isEmpty()) {
                    liveWeatherHumidityVM.items.clear();
                    liveWeatherHumidityVM.liveData.setValue(new ArrayList());
                    return;
                }
                return;
            case 2:
                super.onError(th);
                LiveWeatherRainVM liveWeatherRainVM = (LiveWeatherRainVM) this.target;
                if (liveWeatherRainVM.liveData.getValue() != null && !((List) liveWeatherRainVM.liveData.getValue()).isEmpty()) {
                    liveWeatherRainVM.liveData.setValue(new ArrayList());
                    liveWeatherRainVM.items.clear();
                    return;
                }
                return;
            case 3:
                super.onError(th);
                LiveWeatherTempVM liveWeatherTempVM = (LiveWeatherTempVM) this.target;
                if (liveWeatherTempVM.liveData.getValue() != null && !((List) liveWeatherTempVM.liveData.getValue()).isEmpty()) {
                    liveWeatherTempVM.liveData.setValue(new ArrayList());
                    liveWeatherTempVM.items.clear();
                    return;
                }
                return;
            case 4:
                super.onError(th);
                LiveWeatherVisVM liveWeatherVisVM = (LiveWeatherVisVM) this.target;
                if (liveWeatherVisVM.liveVisData.getValue() != null && !((List) liveWeatherVisVM.liveVisData.getValue()).isEmpty()) {
                    liveWeatherVisVM.liveVisData.setValue(new ArrayList());
                    liveWeatherVisVM.visItems.clear();
                    return;
                }
                return;
            case 5:
                super.onError(th);
                LiveWeatherWindVM liveWeatherWindVM = (LiveWeatherWindVM) this.target;
                if (liveWeatherWindVM.liveWindData.getValue() != null && !((List) liveWeatherWindVM.liveWindData.getValue()).isEmpty()) {
                    liveWeatherWindVM.liveWindData.setValue(new ArrayList());
                    liveWeatherWindVM.windItems.clear();
                    return;
                }
                return;
            case 7:
                x_2.i(th, "e");
                super.onError(th);
                ((WeatherUploadActivity) this.target).dismissLoadingDialog();
                ToastUtils.show(1, "上传失败");
                return;
            case 8:
                x_2.i(th, "e");
                super.onError(th);
                ((LoginVM) this.target).dismissLoading();
                ToastUtils.show(1, "验证码发送失败");
                // The failure is also reported to the crash service, wrapped with the same message
                // so it can be grouped.
                CrashReport.postCatchedException(new Throwable("验证码发送失败", th));
                return;
            case 11:
                super.onError(th);
                ((CloudPageFragmentVM) this.target).cloudData.setValue(null);
                return;
            case 12:
                x_2.i(th, "e");
                super.onError(th);
                ((ServiceMaterialChildFragmentVM) this.target).materialData.setValue(null);
                return;
            case 14:
                x_2.i(th, "e");
                super.onError(th);
                ((FarmWeatherChildFragmentVM) this.target).materialInfo.setValue(null);
                return;
            case 15:
                x_2.i(th, "e");
                super.onError(th);
                ((FcstWeatherSinglePageVM) this.target).loading.set(Boolean.FALSE);
                return;
            case 16:
                x_2.i(th, "e");
                super.onError(th);
                ((NationalWeatherVM) this.target).dismissLoading();
                ToastUtils.show(1, "加载失败");
                return;
            case 17:
                super.onError(th);
                ((RadarPageFragmentVM) this.target).radarData.setValue(null);
                return;
            // Kind 18 neither calls super.onError nor changes the view model; it only posts a
            // toast through the main handler, so the toast can be shown from any thread.
            case 18:
                x_2.i(th, "e");
                Object[] formatArgs = new Object[0];
                ToastUtils.mainHandler.post(new ToastRunnable(0, "色斑图加载失败", formatArgs));
                return;
            default:
                super.onError(th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        try {
            // Each kind is tied to one target type by its constructor, so the cast in each branch
            // relies on the kind and target having been set together. Kinds 0 to 5 share the
            // live-weather handler; kinds 8 and 11, 10 and 13, 12 and 14, 15 and 17 each share a
            // handler that switches on kind again.
            switch (this.kind) {
                case 0:
                    handleLiveResponse((cn.com.cynovo.liveweather.bean.BaseResponse) obj);
                    return;
                case 1:
                    handleLiveResponse((cn.com.cynovo.liveweather.bean.BaseResponse) obj);
                    return;
                case 2:
                    handleLiveResponse((cn.com.cynovo.liveweather.bean.BaseResponse) obj);
                    return;
                case 3:
                    handleLiveResponse((cn.com.cynovo.liveweather.bean.BaseResponse) obj);
                    return;
                case 4:
                    handleLiveResponse((cn.com.cynovo.liveweather.bean.BaseResponse) obj);
                    return;
                case 5:
                    handleLiveResponse((cn.com.cynovo.liveweather.bean.BaseResponse) obj);
                    return;
                case 6:
                    x_2.i((UserInfo) obj, "response");
                    FeatureWebFragment featureWebFragment = (FeatureWebFragment) this.target;
                    // The initialMode value is read but not used; only reloadPage takes effect.
                    int i = FeatureWebFragment.initialMode;
                    featureWebFragment.reloadPage();
                    return;
                case 7:
                    ResponseBody body = (ResponseBody) obj;
                    x_2.i(body, "responseBody");
                    WeatherUploadActivity activity = (WeatherUploadActivity) this.target;
                    activity.dismissLoadingDialog();
                    // The body is parsed as a WeatherUploadResponse, and only the code "y1000000"
                    // counts as success, which closes the activity; any other code keeps the
                    // screen open and shows the raw body text.
                    if (x_2.c(((WeatherUploadResponse) new JsonParser().parse(WeatherUploadResponse.class, body.string())).getCode(), "y1000000")) {
                        ToastUtils.show(1, "上传成功");
                        activity.finish();
                        return;
                    }
                    // This is a second read of the same body; whether it still yields the text
                    // depends on whether ResponseBody buffers its content after the first string()
                    // call.
                    ToastUtils.show(1, body.string());
                    return;
                case 8:
                    handleResponse3((BaseResponse3) obj);
                    return;
                case 9:
                    SolarTerm response = (SolarTerm) obj;
                    x_2.i(response, "response");
                    ((SolarFragmentVM) this.target).liveData.setValue(response);
                    return;
                case 10:
                    handleBaseResponse((BaseResponse) obj);
                    return;
                case 11:
                    handleResponse3((BaseResponse3) obj);
                    return;
                case 12:
                    handleResponse1((BaseResponse1) obj);
                    return;
                case 13:
                    handleBaseResponse((BaseResponse) obj);
                    return;
                case 14:
                    handleResponse1((BaseResponse1) obj);
                    return;
                case 15:
                    handleSimpleResponse((SimpleResponse) obj);
                    return;
                case 16:
                    List response2 = (List) obj;
                    x_2.i(response2, "response");
                    NationalWeatherVM nationalWeatherVM = (NationalWeatherVM) this.target;
                    nationalWeatherVM.dismissLoading();
                    // Only the first element is used, so an empty list throws here, after the
                    // loading indicator has already been dismissed.
                    nationalWeatherVM.weekLive.setValue((WeekAnyPoint) response2.get(0));
                    return;
                case 17:
                    handleSimpleResponse((SimpleResponse) obj);
                    return;
                default:
                    SpeckleInfo response3 = (SpeckleInfo) obj;
                    x_2.i(response3, "response");
                    TrafficFragmentVM trafficFragmentVM = (TrafficFragmentVM) this.target;
                    // The response is stored on the view model before the bounds and image request
                    // read it back, so it must be assigned first; each x_2.f call is applied to
                    // the value just read back.
                    trafficFragmentVM.speckleInfo = response3;
                    SpeckleInfo speckleInfo = trafficFragmentVM.speckleInfo;
                    x_2.f(speckleInfo);
                    double MAXLAT = speckleInfo.getMAXLAT();
                    SpeckleInfo speckleInfo2 = trafficFragmentVM.speckleInfo;
                    x_2.f(speckleInfo2);
                    LatLng latLng1 = new LatLng(MAXLAT, speckleInfo2.getMAXLON());
                    SpeckleInfo speckleInfo3 = trafficFragmentVM.speckleInfo;
                    x_2.f(speckleInfo3);
                    double MINLAT = speckleInfo3.getMINLAT();
                    SpeckleInfo speckleInfo4 = trafficFragmentVM.speckleInfo;
                    x_2.f(speckleInfo4);
                    LatLng latLng2 = new LatLng(MINLAT, speckleInfo4.getMINLON());
                    // The bounds are built from the two corners (MAXLAT, MAXLON) and (MINLAT,
                    // MINLON), so they cover the whole speckle area whichever corner the builder
                    // receives first.
                    trafficFragmentVM.lastBounds = new LatLngBounds.Builder().include(latLng1).include(latLng2).build();
                    Context baseContext = trafficFragmentVM.application.getBaseContext();
                    SpeckleInfo speckleInfo5 = trafficFragmentVM.speckleInfo;
                    x_2.f(speckleInfo5);
                    String filePath = speckleInfo5.getFILEPATH();
                    ImageLoadListener imageLoadListener = new ImageLoadListener(2, trafficFragmentVM);
                    ImageRequestBuilder requestBuilder = ((ImageRequestManager) com.bumptech.glide.Glide.with(baseContext)).asDrawable().applyOptions(ImageOptions.DEFAULT);
                    // The request loads from the file path in the response.
                    requestBuilder.load(filePath);
                    requestBuilder.resetAndSetListener(imageLoadListener);
                    ImageTarget target = new ImageTarget(requestBuilder.context);
                    requestBuilder.into(target, null, requestBuilder, ImageExecutors.DEFAULT);
                    // The target is kept on the view model so image loads started here stay
                    // reachable from it after this call returns.
                    trafficFragmentVM.imageTargets.add(target);
                    return;
            }
        } catch (Throwable thrown) {
            // The catch only rethrows, so a failure from any branch, for example a body.string()
            // read in case 7 or a failed cast, leaves this method as-is without being wrapped, and
            // it is not routed to onError by this code.
            throw sneakyThrow(thrown);
        }
    }

    public ResponseHandler(LoginVM loginVM) {
        super(loginVM);
        this.kind = 8;
        this.target = loginVM;
    }

    /**
     * This constructor does not call a CommonObserver constructor with an argument; it sets
     * hostActivity directly instead.
     */
    public ResponseHandler(WeatherUploadActivity weatherUploadActivity) {
        this.kind = 7;
        this.target = weatherUploadActivity;
        this.hostActivity = weatherUploadActivity;
    }

    public ResponseHandler(SolarFragmentVM solarFragmentVM) {
        super(solarFragmentVM);
        this.kind = 9;
        this.target = solarFragmentVM;
    }

    public ResponseHandler(ServiceMaterialChildFragmentVM serviceMaterialChildFragmentVM) {
        super(serviceMaterialChildFragmentVM);
        this.kind = 12;
        this.target = serviceMaterialChildFragmentVM;
    }

    public ResponseHandler(ExtremeFragmentVM extremeFragmentVM) {
        super(extremeFragmentVM);
        this.kind = 13;
        this.target = extremeFragmentVM;
    }

    public ResponseHandler(FarmWeatherChildFragmentVM farmWeatherChildFragmentVM) {
        super(farmWeatherChildFragmentVM);
        this.kind = 14;
        this.target = farmWeatherChildFragmentVM;
    }

    public ResponseHandler(FcstWeatherSinglePageVM fcstWeatherSinglePageVM) {
        super(fcstWeatherSinglePageVM);
        this.kind = 15;
        this.target = fcstWeatherSinglePageVM;
    }

    public ResponseHandler(NationalWeatherVM nationalWeatherVM) {
        super(nationalWeatherVM);
        this.kind = 16;
        this.target = nationalWeatherVM;
    }

    public ResponseHandler(TrafficFragmentVM trafficFragmentVM) {
        super(trafficFragmentVM);
        this.kind = 18;
        this.target = trafficFragmentVM;
    }

    /**
     * The caller must pass a kind that matches the type of obj, since every handler casts target
     * by kind; no check is made here.
     */
    public ResponseHandler(Object obj, BaseViewModel baseViewModel, int i) {
        super(baseViewModel);
        this.kind = i;
        this.target = obj;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // declared RuntimeException return lets callers write "throw sneakyThrow(x)" so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}

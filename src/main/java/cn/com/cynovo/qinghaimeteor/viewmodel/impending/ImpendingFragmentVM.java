/*
 * Backs a nowcasting map screen with radar frames, rain rankings, severe-weather and thunder data.
 * Request methods build query URLs stamped with the current time, run them through the repository,
 * and hand the main-thread results to observers given this view model. A progress field equal to
 * loadingRatio marks a request in flight and blocks repeats. loadImages fetches each frame URL as
 * a Glide bitmap and records every request in the ImageLoader, so onDestroy can cancel them along
 * with any targets in glideTargets.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.impending;

import app.impending.ImpendingDataObserver;
import app.impending.RainStationObserver;
import app.coroutine2.TimeFormatter;

import android.app.Application;
import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.MutableLiveData;

import cn.com.cynovo.common_base.MapVM;
import cn.com.cynovo.common_base.base.BaseModel;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity;
import cn.com.cynovo.qinghaimeteor.bean.main.LiveRankRainRank;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.helper.BitmapLoadListener;
import cn.com.cynovo.qinghaimeteor.helper.ImageLoader;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import app.misc.ToastUtils;

public class ImpendingFragmentVM extends BaseViewModel<BaseModel> {
    public ImpendingFragmentVM(@NonNull Application application) {
        super(application);
        titleField = new ObservableField<>();
        rainRankData = new MutableLiveData<>();
        new ObservableField<>();
        new ObservableField<>();
        timeField = new ObservableField<>();
        statusField = new ObservableField<>();
        loadingField = new ObservableField<>(false);
        legendFlagField = new ObservableField<>(false);
        new ObservableField<>(true);
        radarListData = new MutableLiveData<>();
        thunderData = new MutableLiveData<>();
        new MutableLiveData<>();
        dangerData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        rankData = new MutableLiveData<>();
        zoomLevel = new ObservableFloat();
        loadProgress = new ObservableFloat();
        // Progress fields start at 1.0, the idle value; a request sets its field to loadingRatio
        // (0.5), and the guards compare against exactly that value.
        radarProgress = new ObservableFloat(1.0f);
        rainProgress = new ObservableFloat(1.0f);
        dangerProgress = new ObservableFloat(1.0f);
        thunderProgress = new ObservableFloat(1.0f);
        legendProgress = new ObservableFloat(1.0f);
        thunderButtonProgress = new ObservableFloat(1.0f);
        loadingRatio = 0.5f;
        rainRankList = new MutableLiveData<>();
        rainRanks = new ArrayList();
        glideTargets = new ArrayList<>();
        imageUrls = new SparseArray<>();
        new ObservableField<>();
        legendData = new MutableLiveData<>();
        imageCache = new HashMap<>();
        // These are the four warning colour names in the order blue, yellow, orange, red.
        colorNames = new String[]{"蓝色", "黄色", "橙色", "红色"};
        colorData = new MutableLiveData<>();
    }
    public ObservableField titleField;
    public MutableLiveData rainRankData;
    public ObservableField timeField;
    public ObservableField statusField;
    public ObservableField loadingField;
    public ObservableField legendFlagField;
    public MutableLiveData radarListData;
    public MutableLiveData thunderData;
    public MutableLiveData dangerData;
    public MutableLiveData rankData;
    public ObservableFloat zoomLevel;
    public ObservableFloat loadProgress;
    public ObservableFloat radarProgress;
    public ObservableFloat rainProgress;
    public ObservableFloat dangerProgress;
    public ObservableFloat thunderProgress;
    public ObservableFloat legendProgress;
    public ObservableFloat thunderButtonProgress;
    public float loadingRatio;
    public MutableLiveData rainRankList;
    public ArrayList rainRanks;
    public ArrayList glideTargets;
    public ImageLoader imageLoader;
    public SparseArray imageUrls;
    public MutableLiveData legendData;
    public boolean isImageLoading;
    public HashMap imageCache;
    public String lastQueryTime;
    public LatLngBounds mapBounds;
    public LatLngBounds radarBounds;
    public MainRepository repository;
    public MapVM mapVM;
    public Disposable disposable;

    /**
     * source selects the view: 0 is every station, 1 is codes starting with "5", 2 is all the
     * others. An empty cache triggers a network request that passes source on to
     * RainStationObserver; a non-empty cache is filtered locally.
     */
    public final void filterRainRank(int source) {
        if (rainRanks.isEmpty()) {
            // 整点后前10分钟内查询小时雨量，其余时间查询十分钟雨量
            String rangeType = (Integer.parseInt(TimeFormatter.currentTime().substring(14, 16)) < 10) ? "onehour" : "tenminute";
            // The six typed arguments are rangeType, "qinghai_all", 10, the current time, an empty
            // String and 1.
            String url = "http://203.0.113.10:50001/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=5&iquery=ZDZ.GetRainSumByCollectionCodeAndMinutesAndQueryTime|6|String;" +
                    rangeType +
                    "|String;" +
                    "qinghai_all|Int32;" +
                    "10|DateTime;" +
                    TimeFormatter.currentTime() +
                    "|String;" +
                    "|Int32;" +
                    "1";
            repository.getLiveRainRank(url)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RainStationObserver(this, this, source));
        } else {
            switch (source) {
                case 0: // all
                    rainRankList.setValue(rainRanks);
                    break;
                case 1:
                    // Cases 1 and 2 use opposite tests on the same prefix, so together they split
                    // the cached list. Any other source leaves rainRankList unchanged.
                    ArrayList P_rainRanks = new ArrayList();
                    for (LiveRankRainRank rainRank : (ArrayList<LiveRankRainRank>) rainRanks) {
                        if (rainRank.getSTATIONCODE().startsWith("5")) {
                            P_rainRanks.add(rainRank);
                        }
                    }
                    rainRankList.setValue(P_rainRanks);
                    break;
                case 2:
                    ArrayList C_rainRanks = new ArrayList();
                    for (LiveRankRainRank rainRank : (ArrayList<LiveRankRainRank>) rainRanks) {
                        if (!rainRank.getSTATIONCODE().startsWith("5")) {
                            C_rainRanks.add(rainRank);
                        }
                    }
                    rainRankList.setValue(C_rainRanks);
                    break;
                default:
                    break;
            }
        }
    }

    public String[] colorNames;
    public MutableLiveData colorData;

    //Images are being loaded
    public final void loadImages(SparseArray imgs) {
        // A batch still loading rejects the new one with a "please wait" toast and leaves
        // loadProgress untouched.
        if (isImageLoading) {
            ToastUtils.show(1, "请耐心等待图片加载完成");
            return;
        } else {
            loadProgress.set(loadingRatio);
        }
        // The flag is only raised for more than one frame, so a single-image load never blocks the
        // next call.
        isImageLoading = imgs.size() > 1;
        if (imageLoader == null) {
            imageLoader = new ImageLoader(0);
        }
        // The application's base context ties Glide requests to the app rather than to a screen,
        // so they are not cleared automatically; cancellation happens in onDestroy.
        Context context = getApplication().getBaseContext();
        // One listener is shared by every frame request. It is given the loader, the radar
        // callback, the source URLs, a fresh SparseArray and the start time.
        BitmapLoadListener listener = new BitmapLoadListener(imageLoader,
                new RadarImagesCallback(this),
                imgs,
                new SparseArray(),
                System.currentTimeMillis());
        // 每帧提交一个请求，由加载器统一记录以便取消
        for (int i = 0; i < imgs.size(); i++) {
            String url = (String) imgs.valueAt(i);
            RequestBuilder builder = Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            builder.load(url);
            builder.addListener(listener);
            // submit() loads the bitmap without a view target and returns a FutureTarget. Keeping
            // that object is what lets cancelAll stop it later.
            FutureTarget request = builder.submit();
            imageLoader.requests.add(request);
        }
    }

    public final void showRadar(ArrayList radarArray) {
        // 每一帧的图片链接后追加ID
        for (RadarEntity radarEntity : (ArrayList<RadarEntity>) radarArray) {
            // This mutates the entities in place. For example, "a.png" with ID 42 becomes
            // "a.png?42", and a second call on the same list would append the ID again.
            radarEntity.setFILEPATH_0(radarEntity.getFILEPATH_0() + "?" + radarEntity.getID());
        }
        // 根据radarEntity 本身自带的经纬度配置 确定整张图的范围
        if (!radarArray.isEmpty()) {
            // Only the first frame's MAX/MIN lat-lon values set radarBounds; the other frames are
            // assumed to cover the same area.
            RadarEntity radarEntity0 = (RadarEntity) radarArray.get(0);
            LatLng northeast = new LatLng(radarEntity0.getMAXLAT_0(), radarEntity0.getMAXLON_0());
            LatLng southwest = new LatLng(radarEntity0.getMINLAT_0(), radarEntity0.getMINLON_0());
            radarBounds = new LatLngBounds.Builder().include(northeast).include(southwest).build();
            radarListData.setValue(radarArray);
        } else {
            ToastUtils.show(1, "暂无数据");
            // With no frames, the radar progress goes back to idle so the radar control can be
            // used again.
            radarProgress.set(1.0f);
        }
    }

    public final void requestDangerWeather() {
        // The guard is only cleared when DangerWeatherObserver or other code sets dangerProgress
        // away from loadingRatio.
        if (dangerProgress.get() == loadingRatio) {
            ToastUtils.show(0, "正在求数据");
            return;
        } else {
            dangerProgress.set(loadingRatio);
        }
        // It queries the qinghai_county collection with 3 and the current time as arguments.
        String url = "http://203.0.113.10:50001/Weather/SWP?projectname=QingHaiMeteor-android&calltype=4&iquery=WS.GetDataByCollectionCodeAndHoursAndQueryTime|2|String;qinghai_county|Int32;3|DateTime;" +
                TimeFormatter.currentTime();
        repository.getDangerWeather(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DangerWeatherObserver(this));
    }

    public final void requestThunderInfo() {
        if (thunderButtonProgress.get() == loadingRatio) {
            ToastUtils.show(0, "正在求数据");
            return;
        } else {
            thunderButtonProgress.set(loadingRatio);
        }
        // The window runs from TimeFormatter.rangeStart of now up to now. The four Double values
        // fill the LonLat part of the query.
        String sTime = TimeFormatter.rangeStart(TimeFormatter.currentTime());
        String url = "http://203.0.113.10:50001/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=4&iquery=Thunder.GetDataByTimeRangeAndLonLat|1|DateTime;" +
                sTime +
                "|DateTime;" + TimeFormatter.currentTime() +
                "|Double;89.35" + "|Double;103.04" + "|Double;31.9" + "|Double;39.19";
        repository.getLiveThunderInfo(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImpendingDataObserver(this, this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A loader is created when none exists, so cancelAll always has an object to run on; it
        // then has no recorded requests.
        if (imageLoader == null) imageLoader = new ImageLoader(0);
        imageLoader.cancelAll(getApplication().getBaseContext());
        // Each target collected in glideTargets is cleared through the same application context
        // used to start it.
        for (Target target : (ArrayList<Target>) glideTargets) {
            Glide.with(getApplication().getBaseContext()).clear(target);
        }
    }

    public ImpendingFragmentVM(Application application, BaseModel model) {
        super(application, model);
    }
}

/*
 * Builds the app's view models on request from the lifecycle library, giving each one the
 * application and a single shared MainRepository. One factory is kept in a static field and
 * created lazily under double-checked locking. create compares the requested class against a fixed
 * chain of view model types. The first match builds the view model and, for many types, fills in
 * its LiveData holders, observable fields, lists and maps before handing it back, so a fragment
 * can observe those members as soon as it gets the view model. A class that matches no branch
 * makes create throw.
 */
package cn.com.cynovo.qinghaimeteor;

import traffic.radar.TrafficLayer;
import screen.ScreenUtils;

import android.app.Application;
import android.content.res.Resources;
import android.util.SparseArray;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.common_base.MapVM;
import cn.com.cynovo.common_base.bus.event.SingleLiveEvent;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.ui.main.FunctionSelectVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.AccountVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.GifShareVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.KnowledgeFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.LocalFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.SolarFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.VideoFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.WarnsInfoFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.cloud.CloudPageFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.decision.ServiceMaterialChildFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.extreme.ExtremeFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.extreme.ExtremeNotTodayFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.extreme.ExtremeTodayFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.farm.FarmWeatherChildFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherPageVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherSinglePageVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureCommonFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureInfoFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureRecomFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.recommend.RecomPagerFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.main.LocationFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.main.MainFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.nationalweather.NationalWeatherVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.TorvaNorFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.pushsetting.PushSettingVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.radar.RadarPageFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.TrafficFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.alnotix.AlnoTixPageFragmentVM;

import java.util.ArrayList;
import java.util.HashMap;

import util.WarnComparator;

import app.coroutine2.TimeFormatter;

/**
 * Creates the app's view models with the application and the shared repository,
 * filling in their initial state.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Marked volatile so a thread that reads a non-null value on the unlocked fast path in
     * getInstance also sees the fully constructed factory and its final fields.
     */
    public static volatile ViewModelFactory instance;

    /**
     * Given to every view model's constructor; in the traffic branch the view model's own
     * application field is also used to look up Resources.
     */
    public final Application application;
    /**
     * The single repository that every repository-taking view model built here shares, whether it
     * is passed to the constructor or assigned to a field afterwards.
     */
    public final MainRepository mainRepository;

    /**
     * Stores both dependencies; getInstance uses this constructor with the repository taken from
     * ScreenUtils.getRepository().
     */
    public ViewModelFactory(Application application, MainRepository mainRepository) {
        this.application = application;
        this.mainRepository = mainRepository;
    }

    /**
     * Only the first successful call uses its argument: once instance is set, later calls return
     * the same factory and ignore the application passed in, and ScreenUtils.getRepository() is
     * not called again.
     */
    public static ViewModelFactory getInstance(Application application) {

        // Unlocked first check so later calls return without taking the class lock.
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                // Checked again inside the lock because two threads can both pass the outer check;
                // only the first to enter builds the factory, and the second sees it and skips
                // construction.
                if (instance == null) {
                    instance = new ViewModelFactory(application,
                            ScreenUtils.getRepository());
                }
            }
        }
        // Returns the shared factory.
        return instance;
    }

    /**
     * Each test is modelClass.isAssignableFrom(X), which holds when the requested class is X or a
     * supertype of X. The first true test wins, so order matters. For example,
     * create(ViewModel.class) passes the very first test, because LoginVM is assignable to
     * ViewModel, and returns a LoginVM. Each result is cast unchecked to T, which the warning
     * suppression covers.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {

        // Branches that only call a constructor leave all other setup to the view model class
        // itself.
        if (modelClass.isAssignableFrom(LoginVM.class)) {
            return (T) new LoginVM(application, mainRepository);
        } else if (modelClass.isAssignableFrom(LocationFragmentVM.class)) {
            LocationFragmentVM vm = new LocationFragmentVM(application, mainRepository);
            // Given a fresh holder before return, so a fragment that observes locationData right
            // away does not dereference null.
            vm.locationData = new MutableLiveData<>();
            new MutableLiveData<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(WarnsInfoFragmentVM.class)) {
            WarnsInfoFragmentVM vm = new WarnsInfoFragmentVM(application, mainRepository);
            // A SingleLiveEvent for one-off signals, kept apart from the state-holding LiveData
            // below.
            vm.singleEvent = new SingleLiveEvent<>();
            vm.signalTypes = new MutableLiveData<>();
            vm.provPublishWarns = new MutableLiveData<>();
            vm.warnSums = new MutableLiveData<>();
            ArrayList list = new ArrayList<>();
            // Built with an initial value, so displayedSums already holds an empty list before any
            // summary arrives, rather than null.
            vm.displayedSums = new MutableLiveData<>(list);
            // Separate month and year lists for warnings and for summaries, all empty at creation,
            // so each period can be filled on its own.
            vm.monthWarns = new ArrayList<>();
            vm.yearWarns = new ArrayList<>();
            vm.liveSums = new ArrayList<>();
            vm.monthSums = new ArrayList<>();
            vm.yearSums = new ArrayList<>();
            new MutableLiveData<>();
            vm.headline = new ObservableField<>();
            vm.titleText = new ObservableField<>();
            vm.effectiveCount = new ObservableField<>();
            // The no-warning flag starts as FALSE.
            vm.noWarnFlag = new ObservableField<>(Boolean.FALSE);
            vm.areaLevelMap = new MutableLiveData<>();
            // Starts as an empty map on each new view model, so data is not shared between view
            // model instances.
            vm.everyTypeAreaMap = new HashMap<>();
            // Comparator instance kept on the view model for its own sorting of warnings.
            vm.warnComparator = new WarnComparator();
            // warning levels: blue, yellow, orange, red
            vm.levelColors = new String[]{"\u84dd\u8272", "\u9ec4\u8272", "\u6a59\u8272", "\u7ea2\u8272"};
            vm.filteredWarns = new ArrayList<>();
            // Each warnings view model gets its own MapVM built from the application.
            vm.mapVM = new MapVM(application);
            return (T) vm;
        } else if (modelClass.isAssignableFrom(RadarPageFragmentVM.class)) {
            return (T) new RadarPageFragmentVM(application, mainRepository);
        } else if (modelClass.isAssignableFrom(ImpendingFragmentVM.class)) {
            ImpendingFragmentVM vm = new ImpendingFragmentVM(application, mainRepository);
            vm.titleField = new ObservableField<>();
            vm.rainRankData = new MutableLiveData<>();
            new ObservableField<>();
            vm.timeField = new ObservableField<>();
            vm.statusField = new ObservableField<>();
            // Both the loading flag and the legend flag start as FALSE.
            vm.loadingField = new ObservableField<>(Boolean.FALSE);
            vm.legendFlagField = new ObservableField<>(Boolean.FALSE);
            new ObservableField<>(Boolean.TRUE);
            vm.radarListData = new MutableLiveData<>();
            vm.thunderData = new MutableLiveData<>();
            new MutableLiveData<>();
            vm.dangerData = new MutableLiveData<>();
            new MutableLiveData<>();
            new MutableLiveData<>();
            vm.rankData = new MutableLiveData<>();
            // The no-argument ObservableFloat starts at 0.0, so zoom level and load progress begin
            // at zero, unlike the layer values below.
            vm.zoomLevel = new ObservableFloat();
            vm.loadProgress = new ObservableFloat();
            // Every overlay layer starts fully opaque at 1.0; loadingRatio of 0.5 is kept
            // separately as the value a layer can be switched to.
            vm.radarProgress = new ObservableFloat(1.0F);
            vm.rainProgress = new ObservableFloat(1.0F);
            vm.dangerProgress = new ObservableFloat(1.0F);
            vm.thunderProgress = new ObservableFloat(1.0F);
            vm.legendProgress = new ObservableFloat(1.0F);
            vm.thunderButtonProgress = new ObservableFloat(1.0F);
            vm.loadingRatio = 0.5F;
            vm.rainRankList = new MutableLiveData<>();
            vm.rainRanks = new ArrayList<>();
            vm.glideTargets = new ArrayList<>();
            // Keyed by int, so image URLs are looked up by integer index.
            vm.imageUrls = new SparseArray<>();
            new ObservableField<>();
            vm.legendData = new MutableLiveData<>();
            vm.imageCache = new HashMap<>();
            // warning levels: blue, yellow, orange, red
            vm.colorNames = new String[]{"\u84dd\u8272", "\u9ec4\u8272", "\u6a59\u8272", "\u7ea2\u8272"};
            vm.colorData = new MutableLiveData<>();
            // The repository is stored in a field as well as passed to the constructor, so methods
            // that read this field see the same shared instance.
            vm.repository = mainRepository;
            // Records the time the view model was built as the starting query time.
            vm.lastQueryTime = TimeFormatter.currentTime();
            // Like the warnings screen, this view model gets its own MapVM.
            vm.mapVM = new MapVM(application);
            return (T) vm;
        } else if (modelClass.isAssignableFrom(RadarPageFragmentVM.class)) {
            return (T) new RadarPageFragmentVM(application, mainRepository);
        } else if (modelClass.isAssignableFrom(CloudPageFragmentVM.class)) {
            CloudPageFragmentVM vm = new CloudPageFragmentVM(application);
            vm.refreshEvent = new SingleLiveEvent<>();
            vm.cloudData = new MutableLiveData<>();
            vm.repository = mainRepository;
            return (T) vm;
        } else if (modelClass.isAssignableFrom(FcstWeatherPageVM.class)) {
            // The forecast title, text and data holders are created empty and get their values
            // later.
            FcstWeatherPageVM vm = new FcstWeatherPageVM(application, mainRepository);
            vm.forecastTitle = new ObservableField<>();
            vm.forecastText = new ObservableField<>();
            vm.forecastData = new MutableLiveData<>();
            new HashMap<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(FcstWeatherSinglePageVM.class)) {
            return (T) new FcstWeatherSinglePageVM(application, mainRepository);
        } else if (modelClass.isAssignableFrom(ServiceMaterialChildFragmentVM.class)) {
            return (T) new ServiceMaterialChildFragmentVM(application, mainRepository);
        } else if (modelClass.isAssignableFrom(GifShareVM.class)) {
            // Built with the application only; no repository is passed.
            return (T) new GifShareVM(application);
        } else if (modelClass.isAssignableFrom(ExtremeTodayFragmentVM.class)) {
            // Three separate holders: extreme data, today's data and history data.
            ExtremeTodayFragmentVM vm = new ExtremeTodayFragmentVM(application, mainRepository);
            vm.extremeData = new MutableLiveData<>();
            vm.todayData = new MutableLiveData<>();
            vm.historyData = new MutableLiveData<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(ExtremeFragmentVM.class)) {
            // Pairs a state LiveData with a SingleLiveEvent for one-off signals.
            ExtremeFragmentVM vm = new ExtremeFragmentVM(application, mainRepository);
            vm.liveData = new MutableLiveData<>();
            vm.singleEvent = new SingleLiveEvent<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(ExtremeNotTodayFragmentVM.class)) {
            ExtremeNotTodayFragmentVM vm = new ExtremeNotTodayFragmentVM(application, mainRepository);
            new MutableLiveData<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(AlnoTixPageFragmentVM.class)) {
            // Options, contents, titles and selection each get their own LiveData, plus a refresh
            // event.
            AlnoTixPageFragmentVM vm = new AlnoTixPageFragmentVM(application, mainRepository);
            vm.refreshEvent = new SingleLiveEvent<>();
            vm.optionsData = new MutableLiveData<>();
            vm.contentsData = new MutableLiveData<>();
            vm.titlesData = new MutableLiveData<>();
            vm.selectedData = new MutableLiveData<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(FarmWeatherChildFragmentVM.class)) {
            return (T) new FarmWeatherChildFragmentVM(application, mainRepository);
        } else if (modelClass.isAssignableFrom(LocalFragmentVM.class)) {
            LocalFragmentVM vm = new LocalFragmentVM(application, mainRepository);
            new MutableLiveData<>();
            new MutableLiveData<>();
            // Starts as FALSE, so bound views see a defined Boolean from the start.
            vm.observableValue = new ObservableField<>(Boolean.FALSE);
            return (T) vm;
        } else if (modelClass.isAssignableFrom(NationalWeatherVM.class)) {
            NationalWeatherVM vm = new NationalWeatherVM(application, mainRepository);
            // Only weekLive is set here; anything else is left to the NationalWeatherVM class.
            vm.weekLive = new MutableLiveData<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(PushSettingVM.class)) {
            PushSettingVM vm = new PushSettingVM(application, mainRepository);
            new MutableLiveData<>();
            new MutableLiveData<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(MainFragmentVM.class)) {
            return (T) new MainFragmentVM(application, mainRepository);
        } else if (modelClass.isAssignableFrom(AccountVM.class)) {
            return (T) new AccountVM(application, mainRepository);
        } else if (modelClass.isAssignableFrom(FunctionSelectVM.class)) {
            return (T) new FunctionSelectVM(application, mainRepository);
        } else if (modelClass.isAssignableFrom(TyphoonFragmentVM.class)) {
            TyphoonFragmentVM vm = new TyphoonFragmentVM(application, mainRepository);
            // The plain lists for paths, forecasts, typhoons, points and circles start empty; the
            // LiveData fields carry state to observers.
            vm.pathList = new ArrayList<>();
            vm.forecastList = new ArrayList<>();
            new MutableLiveData<>();
            new MutableLiveData<>();
            vm.currentTyphoons = new MutableLiveData<>();
            vm.historyTyphoons = new MutableLiveData<>();
            vm.typhoonWarn = new MutableLiveData<>();
            vm.cloudLoading = new MutableLiveData<>();
            vm.loadingData = new MutableLiveData<>();
            vm.errorData = new MutableLiveData<>();
            vm.radarLoading = new MutableLiveData<>();
            vm.circleData = new MutableLiveData<>();
            vm.selectedData = new MutableLiveData<>();
            vm.imageList = new MutableLiveData<>();
            vm.historyList = new MutableLiveData<>();
            vm.windData = new MutableLiveData<>();
            vm.typhoonList = new ArrayList<>();
            vm.pointList = new ArrayList<>();
            vm.circleList = new ArrayList<>();
            // Starts in the not-loading state.
            vm.isLoading = false;
            return (T) vm;
        } else if (modelClass.isAssignableFrom(FeatureInfoFragmentVM.class)) {
            return (T) new FeatureInfoFragmentVM(application, mainRepository);
        } else if (modelClass.isAssignableFrom(RecomPagerFragmentVM.class)) {
            return (T) new RecomPagerFragmentVM(application, mainRepository);
        } else if (modelClass.isAssignableFrom(FeatureCommonFragmentVM.class)) {
            return (T) new FeatureCommonFragmentVM(application, mainRepository);
        } else if (modelClass.isAssignableFrom(FeatureRecomFragmentVM.class)) {
            return (T) new FeatureRecomFragmentVM(application, mainRepository);
        } else if (modelClass.isAssignableFrom(TrafficFragmentVM.class)) {
            TrafficFragmentVM vm = new TrafficFragmentVM(application, mainRepository);
            // Each chained assignment stores one new field object both in the view model and in a
            // local, so the set calls at 286 to 289 fill the view model's own fields.
            ObservableField radarField = vm.radarIcon = new ObservableField<>();
            ObservableField speckleField = vm.speckleIcon = new ObservableField<>();
            ObservableField roadField = vm.roadIcon = new ObservableField<>();
            ObservableField locationField = vm.layerIcon = new ObservableField<>();
            new ObservableField<>();
            vm.dataLive = new MutableLiveData<>();
            vm.legendField = new ObservableField<>(Boolean.TRUE);
            vm.imageTargets = new ArrayList<>();
            vm.statusLive = new MutableLiveData<>();
            new SparseArray<>();
            // Radar is the primary layer and speckle the secondary one at creation.
            vm.primaryType = TrafficLayer.RADAR;
            vm.secondaryType = TrafficLayer.SPECKLE;
            vm.speckleLive = new MutableLiveData<>();
            vm.markers = new ArrayList<>();
            // The repository is stored in the model field in addition to the constructor argument.
            vm.model = mainRepository;
            // Resources are read through the view model's own application field and kept on the
            // view model for later lookups.
            Resources resources = vm.application.getResources();
            vm.resources = resources;
            // Each of the four icon fields gets a drawable loaded by a fixed resource id before
            // return, so icon bindings have an image as soon as the view model is handed back.
            radarField.set(resources.getDrawable(2131231356));
            speckleField.set(resources.getDrawable(2131231022));
            roadField.set(resources.getDrawable(2131231013));
            locationField.set(resources.getDrawable(2131231351));
            return (T) vm;
        } else if (modelClass.isAssignableFrom(TorvaNorFragmentVM.class)) {
            TorvaNorFragmentVM vm = new TorvaNorFragmentVM(application, mainRepository);
            // Temperature, rainfall, wind, forecast and chart data are separate LiveData holders;
            // title, time and value are observable fields.
            vm.tempLive = new MutableLiveData<>();
            vm.titleField = new ObservableField<>();
            vm.rainfallLive = new MutableLiveData<>();
            vm.timeField = new ObservableField<>();
            vm.valueField = new ObservableField<>();
            vm.windLive = new MutableLiveData<>();
            vm.forecastLive = new MutableLiveData<>();
            vm.chartLive = new MutableLiveData<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(SolarFragmentVM.class)) {
            SolarFragmentVM vm = new SolarFragmentVM(application,  mainRepository);
            // Only liveData is set here before return.
            vm.liveData = new MutableLiveData<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(KnowledgeFragmentVM.class)) {
            return (T) new KnowledgeFragmentVM(application,  mainRepository);
        }else if (modelClass.isAssignableFrom(VideoFragmentVM.class)) {
            VideoFragmentVM vm = new VideoFragmentVM(application,  mainRepository);
            new MutableLiveData<>();
            return (T) vm;
        }

        // Reached when no branch matches. The message names the requested class, which helps find
        // the missing case when a new view model type is added.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}

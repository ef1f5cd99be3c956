/*
 * Shared base for the ranking view models. loadFarm and loadLive set loading to TRUE and store the
 * caller's time span and element. They then call TimeFormatter.prepare and dispatch to the
 * subclass's fetchFarm or fetchLive. Each subclass writes timeStep, startTime and areaCode during
 * its fetch and publishes text through title and summary. Subclasses bind T to their own rank bean
 * type.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.network2.ConfigurableHolder;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.bean.LiveRankComparable;
import cn.com.cynovo.liveweather.data.MainRepository;

import app.coroutine2.TimeFormatter;

import weather.ElementSuffix;
import weather.WeatherElement;

public abstract class LiveWeatherBaseVM<T extends LiveRankComparable> extends BaseViewModel<MainRepository> {
    /**
     * The time span is kept as an int, and each subclass converts it to text only when it builds a
     * URL.
     */
    public int timeSpan;
    public ElementSuffix liveType;
    public WeatherElement farmParam;

    /**
     * These default to empty strings, so they are non-null before the first fetch assigns them.
     */
    public String timeStep = "";
    public String startTime = "";
    public String areaCode = "";

    public final ObservableField title;
    public final ObservableField summary;

    public final ObservableField loading;

    public final MutableLiveData resultLiveData;

    public final ConfigurableHolder lazyHelper;

    public LiveWeatherBaseVM(Application application, MainRepository model) {
        super(application, model);
        new ObservableField<>();
        title = new ObservableField<>();
        summary = new ObservableField<>();
        loading = new ObservableField<>();
        Boolean initial;
        new ObservableField<>(initial = Boolean.FALSE);
        new ObservableField<>(initial);
        resultLiveData = new MutableLiveData<>();
        // lazyHelper wraps a LiveReloadTask that is bound to this view model.
        lazyHelper = new ConfigurableHolder(new LiveReloadTask(this));
    }

    public final void loadFarm(int timeSpan, WeatherElement farmParam) {
        // loading becomes TRUE before any request starts. Setting it back is left to code outside
        // this class.
        loading.set(Boolean.TRUE);
        this.timeSpan = timeSpan;
        this.farmParam = farmParam;

        // prepare must run before the subclass fetch, because the farm models call
        // TimeFormatter.format inside fetchFarm.
        TimeFormatter.prepare();
        fetchFarm(farmParam);
    }

    public final void loadLive(int timeSpan, ElementSuffix liveType) {
        loading.set(Boolean.TRUE);
        this.timeSpan = timeSpan;
        this.liveType = liveType;

        TimeFormatter.prepare();
        fetchLive(liveType);
    }

    public abstract void fetchFarm(WeatherElement farmParam);

    public abstract void fetchLive(ElementSuffix liveType);
}

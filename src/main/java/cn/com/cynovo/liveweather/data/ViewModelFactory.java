/*
 * Builds the liveweather view models, giving each one the Application and the single repository
 * held by the factory. getInstance lazily creates one shared factory behind double-checked
 * locking. create picks a view model by testing the requested class against each known type in
 * turn. Some branches also fill the new view model's observable fields and lists before returning
 * it, so those objects exist as soon as the caller receives it. Classes that no test accepts fail
 * with IllegalArgumentException.
 */
package cn.com.cynovo.liveweather.data;

import app.coroutine2.RouterSupportKt;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherThunderVM;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmGroundTempVM;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmHumidityVM;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmRainVM;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmTempVM;
import cn.com.cynovo.liveweather.viewmodel.pro.FarmWindVM;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherAirPressureVM;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherHumidityVM;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherRainVM;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherTempVM;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM;

import java.util.ArrayList;

import app.network2.ConfigurableHolder;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Written once, inside the lock in getInstance. Being volatile means a thread that sees a
     * non-null value also sees the fully built factory.
     */
    public static volatile ViewModelFactory instance;

    public final Application application;
    public final MainRepository repository;

    public ViewModelFactory(Application application, MainRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * After the first successful call, the application argument is ignored; the factory keeps the
     * Application from whichever call built it.
     */
    public static ViewModelFactory getInstance(Application application) {
        // The unlocked check skips synchronisation once the factory exists. The second check
        // inside the lock stops two threads that both saw null from each building a factory.
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    // The repository comes from provideRepository, so every view model
                    // made here shares that one repository.
                    instance = new ViewModelFactory(application, RouterSupportKt.provideRepository());
                }
            }
        }
        return instance;
    }

    /**
     * isAssignableFrom(X.class) is true when modelClass is X or any supertype of X. So a supertype
     * shared by several of these view models matches the earliest test, and reordering the
     * branches changes what such a request gets. The unchecked casts rest on the same test: each
     * object created is of a type that modelClass accepts.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(LiveWeatherRainVM.class)) {
            LiveWeatherRainVM vm = new LiveWeatherRainVM(application, repository);
            // These fields are assigned after the constructor returns, so any value the
            // constructor put in liveData or items is replaced with a fresh, empty one.
            vm.liveData = new MutableLiveData<>();
            vm.items = new ArrayList<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(LiveWeatherTempVM.class)) {
            LiveWeatherTempVM vm = new LiveWeatherTempVM(application, repository);
            vm.liveData = new MutableLiveData<>();
            vm.items = new ArrayList<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(FarmRainVM.class)) {
            FarmRainVM vm = new FarmRainVM(application, repository);
            new MutableLiveData<>();
            new ArrayList<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(FarmTempVM.class)) {
            FarmTempVM vm = new FarmTempVM(application, repository);
            new MutableLiveData<>();
            new ArrayList<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(FarmGroundTempVM.class)) {
            return (T) new FarmGroundTempVM(application, repository);
        } else if (modelClass.isAssignableFrom(FarmWindVM.class)) {
            FarmWindVM vm = new FarmWindVM(application, repository);
            new MutableLiveData<>();
            new ArrayList<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(FarmHumidityVM.class)) {
            FarmHumidityVM vm = new FarmHumidityVM(application, repository);
            new MutableLiveData<>();
            new ArrayList<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(LiveWeatherWindVM.class)) {
            LiveWeatherWindVM vm = new LiveWeatherWindVM(application, repository);
            // The wind view model uses its own field names, liveWindData and windItems, and the
            // visibility branch below uses liveVisData and visItems. Renaming those fields means
            // changing the matching lines here too.
            vm.liveWindData = new MutableLiveData<>();
            vm.windItems = new ArrayList<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(LiveWeatherVisVM.class)) {
            LiveWeatherVisVM vm = new LiveWeatherVisVM(application, repository);
            vm.liveVisData = new MutableLiveData<>();
            vm.visItems = new ArrayList<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(LiveWeatherHumidityVM.class)) {
            LiveWeatherHumidityVM vm = new LiveWeatherHumidityVM(application, repository);
            vm.liveData = new MutableLiveData<>();
            vm.items = new ArrayList<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(LiveWeatherAirPressureVM.class)) {
            LiveWeatherAirPressureVM vm = new LiveWeatherAirPressureVM(application, repository);
            // Only liveData is set on this view model; unlike the rain, temperature and humidity
            // branches, no items list is assigned.
            vm.liveData = new MutableLiveData<>();
            return (T) vm;
        } else if (modelClass.isAssignableFrom(LiveWeatherStationBaseVM.class)) {
            return (T) new LiveWeatherStationBaseVM(application, repository);
        } else if (modelClass.isAssignableFrom(cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherRainVM.class)) {
            return (T) new cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherRainVM(application, repository);
        } else if (modelClass.isAssignableFrom(cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherTempVM.class)) {
            return (T) new cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherTempVM(application, repository);
        } else if (modelClass.isAssignableFrom(cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherWindVM.class)) {
            return (T) new cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherWindVM(application, repository);
        } else if (modelClass.isAssignableFrom(cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherVisVM.class)) {
            return (T) new cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherVisVM(application, repository);
        } else if (modelClass.isAssignableFrom(cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherHumidityVM.class)) {
            return (T) new cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherHumidityVM(application, repository);
        } else if (modelClass.isAssignableFrom(cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherAirPressureVM.class)) {
            return (T) new cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherAirPressureVM(application, repository);
        } else if (modelClass.isAssignableFrom(LiveWeatherThunderVM.class)) {
            // The reload task needs vm itself, so pendingAction can only be built after vm exists.
            // titleText, thunderDataLiveData and loadingState start as new holders whose value is
            // null until something sets it.
            LiveWeatherThunderVM vm = new LiveWeatherThunderVM(application, repository);
            vm.titleText = new ObservableField<>();
            vm.thunderDataLiveData = new MutableLiveData<>();
            vm.loadingState = new ObservableField<>();
            // Pull to refresh reloads the list for the same hours.
            vm.pendingAction = new ConfigurableHolder(new cn.com.cynovo.liveweather.viewmodel.lite.ThunderReloadTask(vm));
            return (T) vm;
        } else {
            if (modelClass.isAssignableFrom(LiveWeatherStationBaseVM.class)) {
                return (T) new LiveWeatherStationBaseVM(application, repository);
            }
            // Reached for any class that none of the tests above accepts. The message ends with
            // the class's fully qualified name, as returned by getName.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}

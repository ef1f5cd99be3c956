/*
 * Requests lightning records for the province and sets a title for the queried period.
 * loadThunderData raises loadingState and keeps the requested hours. It then picks a start time,
 * builds the query URL ending at the current time, and subscribes a ThunderListObserver on the
 * main thread.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;

import app.network2.ConfigurableHolder;
import app.coroutine2.TimeFormatter;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.liveweather.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Lightning monitoring of the province over the last hours, or since the start of today.
 */
public class LiveWeatherThunderVM extends BaseViewModel<MainRepository> {
    public LiveWeatherThunderVM(Application application, MainRepository model) {
        super(application, model);
    }

    /**
     * Holds the last hours value passed to loadThunderData, where 0 means since the start of
     * today.
     */
    public int queryHours;
    public ObservableField loadingState = new ObservableField();
    public ObservableField titleText = new ObservableField();
    public MutableLiveData thunderDataLiveData = new MutableLiveData();

    public ConfigurableHolder pendingAction;


    public final void loadThunderData(int hours) {
        loadingState.set(true);
        this.queryHours = hours;

        String startTime;
        String tmpTitleText;
        // With 0 hours, the start is the beginning of the current day and the title shows only
        // that start time.
        if (hours == 0) {
            String queryTime = TimeFormatter.now();
            startTime = TimeFormatter.startOfDay(queryTime);
            tmpTitleText = TimeFormatter.toDisplay(startTime) + "雷电监测数据";
        } else {
            // The long literal keeps the multiplication in long arithmetic. For 3 hours, the start
            // lands 10,800,000 ms before now.
            long queryLong = System.currentTimeMillis() - hours * 3600000L;
            startTime = TimeFormatter.format(queryLong);
            tmpTitleText = TimeFormatter.toDisplay(startTime) + "-"
                    + TimeFormatter.toDisplay(TimeFormatter.now()) + "雷电监测数据";
        }
        titleText.set(tmpTitleText);
        // The iquery parameter lists typed, pipe-separated arguments: the province filter, then
        // the start time and the current time as DateTime values. The other arguments are left
        // empty.
        String url = "http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=YOUR_PROJECT_NAME&calltype=4"
                + "&iquery=Thunder.GetThunderListByParameters|2|String;|String;|String;"
                + "青海省,青海" + "|String;|String;|String;|String;|String;|String;|String;|String;|DateTime;"
                + startTime + "|DateTime;" + TimeFormatter.now() + "|String;|String;";
        model.getLiveThunderInfo(url).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThunderListObserver(this, this));
    }
}

/*
 * Holds a forecast page's state for data binding: forecastData as LiveData, plus a title and a
 * text as ObservableFields. No method here loads or fills them.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;

public class FcstWeatherPageVM extends BaseViewModel<MainRepository> {
    public MutableLiveData forecastData;
    public ObservableField forecastTitle;
    public ObservableField forecastText;
    public FcstWeatherPageVM(Application application, MainRepository baseModel) {
        super(application, baseModel);
    }
}

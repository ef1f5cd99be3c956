/*
 * Chooses the forecast run time for a ForecastProduct and asks FcstWeatherSinglePageVM to load its
 * image. target holds the product and payload holds the view model, unlike the other observers,
 * whose target is the view model. onNext parses the response into FcstPredictTime entries, and
 * handleResponse picks a prediction time from the list size and the current hour before calling
 * loadFcstImage. onError clears the loading flag before CommonObserver handles the throwable.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather;

import app.share.CommonObserver;
import screen.ScreenUtils;
import app.coroutine2.TimeFormatter;
import app.weather.ForecastProduct;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.fcstweather.FcstPredictTime;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forecast prediction times: loads the image of the run in use (kind 19 of the merged app.observer.ResultObserver).
 */
public final class PredictTimeObserver extends CommonObserver {
    public final Object target;
    public final Object payload;

    public PredictTimeObserver(FcstWeatherSinglePageVM viewModel, ForecastProduct product) {
        super(viewModel);
        target = product;
        payload = viewModel;
    }

    @Override
    public void onNext(Object o) {
                handleResponse((SimpleResponse) o);
                return;
    }

    @Override
    public void onError(Throwable e) {
                ((FcstWeatherSinglePageVM) payload).loading.set(false);
                super.onError(e);
    }

    public final void handleResponse(SimpleResponse response) {
                List<FcstPredictTime> fiveDimTimeList = ScreenUtils
                        .toBeanList(response, FcstPredictTime.class);
                // With two or more prediction times, one of the first two is picked by the current
                // local hour. With one time, that time is used. With none, only the loading flag
                // is cleared.
                if (fiveDimTimeList.size() >= 2) {
                    final String dateFirst = fiveDimTimeList.get(0).getPredictiontime();
                    final String dateNext = fiveDimTimeList.get(1).getPredictiontime();
                    // date holds the hour of the first prediction time as text from
                    // TimeFormatter.getHour, and it is compared with the strings 20 and 08 below.
                    final String date = TimeFormatter.getHour(dateFirst);
                    final Date currentTime = new Date();
                    // Characters 11 and 12 of "yyyy-MM-dd HH:mm:ss" are the HH hour, so 07:30
                    // gives 7. The device clock and time zone decide the band.
                    final String currentRunTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(currentTime).substring(11, 13);
                    final int best = Integer.parseInt(currentRunTime);
                    final String targetTime;
                    // The hour splits into three bands: before 06, from 06 to 17, and from 18 on.
                    // The last band always takes the first time, and the first two compare the
                    // first time's hour with a fixed run hour.
                    if (best < 6) {
                        // Before 06 the first time is kept only when its hour is 20; for example,
                        // at 03:00 with a first run at 08, the second time is used.
                        targetTime = !Intrinsics.areEqual(date, "20") ? dateNext : dateFirst;
                    } else if (best < 18) {
                        // From 06 to 17 the first time is kept only when its hour is 08, so at
                        // 10:00 a first run at 20 gives way to the second.
                        targetTime = !Intrinsics.areEqual(date, "08") ? dateNext : dateFirst;
                    } else {
                        targetTime = dateFirst;
                    }
                    FcstWeatherSinglePageVM fcstWeatherSingleVM =
                            (FcstWeatherSinglePageVM) payload;
                    // The third argument is the URL key: a product whose suffix is _rain24png_app
                    // uses qh_rain24png_app, and every other product uses its own url.
                    fcstWeatherSingleVM.loadFcstImage((ForecastProduct) target, targetTime,
                            "_rain24png_app".equals(((ForecastProduct) target).suffix) ? "qh_rain24png_app" : ((ForecastProduct) target).url);
                } else if (fiveDimTimeList.size() >= 1) {
                    FcstWeatherSinglePageVM fcstWeatherSingleVM =
                            (FcstWeatherSinglePageVM) payload;
                    // With a single time there is nothing to choose, and the same URL rule
                    // applies.
                    fcstWeatherSingleVM.loadFcstImage((ForecastProduct) target,
                            fiveDimTimeList.get(0).getPredictiontime(),
                            "_rain24png_app".equals(((ForecastProduct) target).suffix) ? "qh_rain24png_app" : ((ForecastProduct) target).url);
                } else {
                    FcstWeatherSinglePageVM fcstWeatherSingleVM =
                            (FcstWeatherSinglePageVM) payload;
                    // No image is requested on this branch, so the loading flag is cleared here.
                    fcstWeatherSingleVM.loading.set(false);
                }
                return;
    }
}

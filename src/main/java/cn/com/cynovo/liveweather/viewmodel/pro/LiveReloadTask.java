/*
 * Re-runs the pro page's data load on a LiveWeatherBaseVM, using the span, farm parameter and live
 * type already stored on it. call reads those fields when it runs, so changes made to them before
 * that point are picked up.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

/**
 * Reloads the pro page's live or farm data (mode 17 of the merged app.network.TaggedDispatcher).
 */
public final class LiveReloadTask implements task.Task {
    public final Object target;

    /**
     * The receiver must be a LiveWeatherBaseVM; it is cast only when call runs.
     */
    public LiveReloadTask(final Object receiver) {
        target = receiver;
    }

    @Override
    public void call() {
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM liveWeatherBaseVM = ((cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM) target);
                // A time span of 4 selects the farm data path with its own parameter. Every other
                // span loads the regular live data with the current live type.
                if (liveWeatherBaseVM.timeSpan == 4) {
                    liveWeatherBaseVM.loadFarm(liveWeatherBaseVM.timeSpan, liveWeatherBaseVM.farmParam);
                } else {
                    liveWeatherBaseVM.loadLive(liveWeatherBaseVM.timeSpan, liveWeatherBaseVM.liveType);
                }
    }
}

/*
 * Re-runs loadThunderData on the held view model with its queryHours, read when call runs, so the
 * most recently chosen hours are reused.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

/**
 * Pull to refresh of the lite thunder page: reloads the lightning list for the same hours (mode 6
 * of the merged androidx.constraintlayout.core.state.a_2).
 */
public final class ThunderReloadTask implements task.Task {
    public final LiveWeatherThunderVM target;

    public ThunderReloadTask(LiveWeatherThunderVM receiver) {
        target = receiver;
    }

    @Override
    public void call() {
        target.loadThunderData(target.queryHours);
    }
}

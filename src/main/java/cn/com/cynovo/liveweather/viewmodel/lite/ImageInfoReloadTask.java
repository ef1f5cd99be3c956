/*
 * Re-requests the lite page's image info. It passes the stored view model's current queryMode and
 * elementType, so each run uses whatever values those fields hold when call runs.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

/**
 * Reloads the lite page's image info (mode 16 of the merged app.network.TaggedDispatcher).
 */
public final class ImageInfoReloadTask implements task.Task {
    public final Object target;

    public ImageInfoReloadTask(final Object receiver) {
        target = receiver;
    }

    @Override
    public void call() {
                LiveWeatherBaseVM baseVM = ((LiveWeatherBaseVM) target);
                baseVM.loadImageInfo(baseVM.queryMode, baseVM.elementType);
    }
}

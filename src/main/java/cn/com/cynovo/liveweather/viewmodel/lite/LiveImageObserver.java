/*
 * Handles the lite live image list. It puts the first image's cache-busted URL on the view model,
 * then starts the rank and description loads for the same suffix. onError lets the base observer
 * handle the error, shows a failure toast and clears the loading flag. If the response has no
 * images, a no-data toast is shown and nothing else is loaded. Note that the loading flag is not
 * cleared here on that path.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import app.share.CommonObserver;
import screen.ScreenUtils;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.LiveImageInfo;
import java.util.List;
import app.misc.ToastUtils;
import weather.ElementSuffix;

/**
 * Live weather image list (lite) (kind 1 of the merged app.observer.ResultObserver).
 */
public final class LiveImageObserver extends CommonObserver {
    public final Object target;
    public final Object payload;

    public LiveImageObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
        super(es);
        this.target = target;
        this.payload = suffix;
    }

    @Override
    public void onNext(Object o) {
                handleResponse((SimpleResponse) o);
                return;
    }

    @Override
    public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(1, "加载失败");
                ((LiveWeatherBaseVM) target).loadingState.set(false);
                return;
    }

    public final void handleResponse(SimpleResponse response) {
        // Only kinds 1 and 6 to 10 write to this, and the farm kinds pass it into the summary
        // text.
        String description = "";
                // Converts the response into LiveImageInfo beans, and the isEmpty check that
                // follows is the only guard on the result.
                List<LiveImageInfo> imgBeanList = ScreenUtils.toBeanList(response,
                        LiveImageInfo.class);
                if (!imgBeanList.isEmpty()) {
                    // Only the first image is used; any further entries are ignored.
                    LiveImageInfo imgInfo = imgBeanList.get(0);
                    // The checksum is appended as a query so a changed image gets a new URL and is
                    // not served from an image cache.
                    String url = imgInfo.getFILEPATH() + "?" + imgInfo.getFILEMD5CHECKSUM();
                    LiveWeatherBaseVM viewModel = (LiveWeatherBaseVM) target;
                    // The URL is set before the rank and description requests start, so the
                    // picture updates even if those loads fail.
                    viewModel.imageInfo.set(url);
                    ElementSuffix suffix = (ElementSuffix) payload;
                    // The rank request reuses this image's product time, so the rank table matches
                    // the picture.
                    viewModel.loadRank(suffix, imgInfo.getPRODUCTTIME());
                    description = imgInfo.getPRODUCTTIME();
                    // The description load takes only the suffix; unlike the rank load, it gets no
                    // product time.
                    viewModel.loadDescription(suffix);
                } else {
                    // When there is no image, neither the rank nor the description is loaded.
                    ToastUtils.showToast(1, "暂无数据");
                }

                return;
    }
}

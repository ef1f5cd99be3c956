/*
 * Turns a forecast image response into image paths for FcstWeatherSinglePageVM.
 * handleSimpleResponse clears the loading flag, parses the response into FcstImageInfo entries,
 * builds one path string per non-null entry and publishes the list on fcstImage. onError also
 * clears the loading flag but leaves fcstImage untouched, so observers keep whatever images they
 * had.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather;

import app.share.CommonObserver;
import screen.ScreenUtils;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.fcstweather.FcstImageInfo;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forecast image paths (kind 15 of the merged app.observer.ResponseHandler).
 */
public final class FcstImageListObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public FcstImageListObserver(FcstWeatherSinglePageVM fcstWeatherSinglePageVM) {
        super(fcstWeatherSinglePageVM);
        this.target = fcstWeatherSinglePageVM;
    }

    public final void handleSimpleResponse(SimpleResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                FcstWeatherSinglePageVM fcstWeatherSinglePageVM = (FcstWeatherSinglePageVM) this.target;
                // The flag is cleared before parsing, so it ends even if parsing or path building
                // throws.
                fcstWeatherSinglePageVM.loading.set(Boolean.FALSE);
                ArrayList entries = ScreenUtils.parseList(response, FcstImageInfo.class);
                ArrayList imagePaths = new ArrayList();
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    // For FILEPATH a/b.png and ADDTIME 2 the path is a/b.png?2; a null field is
                    // appended as the text null.
                    FcstImageInfo info = (FcstImageInfo) entries.get(i);
                    if (info != null) {
                        // ADDTIME is appended as a query string, so each image path differs
                        // whenever the add time changes; null entries are skipped rather than
                        // failing the whole list.
                        imagePaths.add(info.getFILEPATH() + "?" + info.getADDTIME());
                    }
                }
                // When nothing parses, the list is empty and observers receive an empty list
                // rather than null.
                fcstWeatherSinglePageVM.fcstImage.setValue(imagePaths);
                return;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                super.onError(th);
                ((FcstWeatherSinglePageVM) this.target).loading.set(Boolean.FALSE);
                return;
    }

    @Override
    public final void onNext(Object obj) {
                    handleSimpleResponse((SimpleResponse) obj);
                    return;
    }
}

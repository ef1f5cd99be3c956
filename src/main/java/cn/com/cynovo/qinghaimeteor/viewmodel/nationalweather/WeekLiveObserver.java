package cn.com.cynovo.qinghaimeteor.viewmodel.nationalweather;

import app.share.CommonObserver;
import cn.com.cynovo.qinghaimeteor.bean.main.WeekAnyPoint;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.misc.ToastUtils;

/**
 * The week forecast of a city (kind 16 of the merged app.observer.ResponseHandler).
 */
public final class WeekLiveObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public WeekLiveObserver(NationalWeatherVM nationalWeatherVM) {
        super(nationalWeatherVM);
        this.target = nationalWeatherVM;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                super.onError(th);
                ((NationalWeatherVM) this.target).dismissLoading();
                ToastUtils.show(1, "加载失败");
                return;
    }

    @Override
    public final void onNext(Object obj) {
                    List response2 = (List) obj;
                    Intrinsics.checkNotNullParameter(response2, "response");
                    NationalWeatherVM nationalWeatherVM = (NationalWeatherVM) this.target;
                    nationalWeatherVM.dismissLoading();
                    // Only the first element is used; a city without a forecast leaves the week unset.
                    if (!response2.isEmpty()) {
                        nationalWeatherVM.weekLive.setValue((WeekAnyPoint) response2.get(0));
                    }
                    return;
    }
}

/*
 * Converts an hourly forecast list into one integer per hour and publishes it on the
 * TrafficFragmentVM's dataLive, trimmed to the length of the list given at construction. That list
 * is kept in target and only its size is read; the view model is kept in payload. onSubscribe
 * stores the Disposable on the view model. An empty result and an error both end in a toast
 * instead of a published value.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.traffic;

import app.share.CommonObserver;
import cn.com.cynovo.qinghaimeteor.bean.AnyPoint;
import cn.com.cynovo.qinghaimeteor.bean.main.HourAnyPoint;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;

/**
 * Hourly weather along a traffic route (kind 22 of the merged app.observer.ResultObserver).
 */
public final class HourWeatherObserver extends CommonObserver {
    /**
     * List whose size caps the published list; its contents are not read here.
     */
    public final Object target;
    public final Object payload;

    public HourWeatherObserver(TrafficFragmentVM viewModel, ArrayList dealData) {
        super(viewModel);
        target = dealData;
        payload = viewModel;
    }

    /**
     * Hands the Disposable to the view model so it can cancel an in-flight query.
     */
    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
                final TrafficFragmentVM trafficFragmentVM = (TrafficFragmentVM) payload;
                // Each subscription overwrites the one stored before it.
                trafficFragmentVM.subscription = d;
                return;
    }

    @Override
    public void onNext(Object o) {
                // Only the first value of the first element in each hour is used. It goes through
                // floatValue and then a cast to int, so 7.8 becomes 7 and -2.6 becomes -2.
                List<HourAnyPoint> result1 = (List) o;
                List<Integer> data = (List<Integer>) target;
                if (!result1.isEmpty()) {
                    TrafficFragmentVM trafficFragmentVM = (TrafficFragmentVM) payload;
                    List<Integer> dealData = new ArrayList<>();
                    for (HourAnyPoint point : result1) {
                        List<AnyPoint.ElementlistBean> elementlist = point.getElementlist();
                        if (!elementlist.isEmpty()) {
                            // An element with an empty value list throws here, because index 0 is
                            // read without a size check.
                            dealData.add((int) (elementlist.get(0).getElementvalue().get(0))
                                    .floatValue());
                        } else {
                            // -1 marks an hour with no elements, so the list keeps one entry per
                            // hour and the positions stay aligned.
                            dealData.add(-1);
                        }

                    }
                    // The output is trimmed to the length of the list passed in. Example: 30
                    // hourly points against 24 requested entries keeps entries 0 to 23. A shorter
                    // result is passed on as it is.
                    if (dealData.size() > data.size()) {
                        // subList returns a view backed by dealData rather than a copy, and that
                        // view is what gets published.
                        dealData = dealData.subList(0, data.size());
                    }
                    trafficFragmentVM.dataLive.setValue(dealData);
                } else {
                    // An empty hour list publishes nothing, so dataLive keeps its previous value
                    // and only a message is shown.
                    ToastUtils.showMessage(0, "暂无天气信息");
                }
                return;
    }

    @Override
    public void onError(Throwable e) {
                super.onError(e);
                // Errors only show a toast, so dataLive keeps its previous value.
                ToastUtils.showMessage(0, "天气信息查询失败");
                return;
    }
}

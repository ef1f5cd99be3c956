package cn.com.cynovo.qinghaimeteor.viewmodel.torvanor;

import app.share.CommonObserver;
import cn.com.cynovo.qinghaimeteor.bean.AMapQueryLoc;
import cn.com.cynovo.qinghaimeteor.bean.Regeocode;
import com.amap.api.maps.model.LatLng;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Reverse geocode of a tapped point (kind 21 of the merged app.observer.ResultObserver).
 */
public final class PlaceQueryObserver extends CommonObserver {
    public final Object target;
    public final Object payload;

    public PlaceQueryObserver(TorvaNorFragmentVM viewModel, LatLng target) {
        super(viewModel);
        this.target = target;
        payload = viewModel;
    }

    /**
     * Hands the Disposable to the view model so it can cancel an in-flight query.
     */
    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
                TorvaNorFragmentVM torvaNorFragmentVM = (TorvaNorFragmentVM) payload;
                torvaNorFragmentVM.subscription = d;
                return;
    }

    @Override
    public void onNext(Object o) {
                // The queried point is copied onto the result before publishing, so observers of
                // chartLive get the coordinates together with the reverse geocode.
                AMapQueryLoc result = (AMapQueryLoc) o;
                LatLng latLng = (LatLng) target;
                result.setLatLng(latLng);
                TorvaNorFragmentVM torvaNorFragmentVM = (TorvaNorFragmentVM) payload;
                torvaNorFragmentVM.chartLive.setValue(result);
                Regeocode regeocode = result.getRegeocode();
                // This fallback title is used when either the regeocode or its formatted address
                // is missing.
                String name = "暂无该地点信息";
                if (regeocode != null) {
                    String address = regeocode.getFormatted_address();
                    if (address != null) {
                        name = address;
                    }
                }
                torvaNorFragmentVM.titleField.set(name);
                return;
    }

    @Override
    public void onError(Throwable e) {
                super.onError(e);
                TorvaNorFragmentVM torvaNorFragmentVM = (TorvaNorFragmentVM) payload;
                // Kind 21 only retitles the page on failure. chartLive is left untouched.
                torvaNorFragmentVM.titleField.set("地点信息查询失败");
                return;
    }
}

/*
 * Turns a warning response into at most one warning for a given area code and publishes it on the
 * view model's forecastLive. The constructor keeps the area code in target and the view model in
 * payload as plain Objects, and handleResponse casts both back. onNext only casts the response and
 * delegates, while errors go straight to the base observer.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.main;

import app.share.CommonObserver;
import screen.ScreenUtils;
import cn.com.cynovo.common_base.bean.LocationInfo;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.bean.main.Warn;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Warnings of the located area (kind 20 of the merged app.observer.ResultObserver).
 */
public final class LocalWarnObserver extends CommonObserver {
    /**
     * Holds the area code passed to the constructor; it is typed Object, so handleResponse casts
     * it back to String.
     */
    public final Object target;
    /**
     * Holds the MainFragmentVM that receives the filtered list.
     */
    public final Object payload;

    public LocalWarnObserver(MainFragmentVM viewModelS, String areaCode) {
        super(viewModelS);
        target = areaCode;
        payload = viewModelS;
    }

    @Override
    public void onNext(Object o) {
                handleResponse((SimpleResponse) o);
                return;
    }

    @Override
    public void onError(Throwable e) {
                super.onError(e);
    }

    public final void handleResponse(SimpleResponse response) {
                // Collections.reverse below changes this list in place, so the parsed list must
                // support set.
                List<Warn> warnBeans = ScreenUtils.toBeanList(response,
                        Warn.class);
                // The list is reversed before filtering, so the filter sees the reversed
                // sequence.
                java.util.Collections.reverse(warnBeans);
                MainFragmentVM mainFragmentVM = (MainFragmentVM) this.payload;
                String areaCode = (String) this.target;
                ArrayList<Warn> filteredList = new ArrayList<>();
                // A null area code, a missing location or a missing city leaves the list empty,
                // and an empty list is still published.
                if (areaCode != null) {
                    for (Warn item : warnBeans) {
                        // The location is re-read on every pass, so a missing location or city
                        // makes every item fail the match, whatever its area code.
                        LocationInfo locationInfo = MyApp.locationInfo;
                        if (locationInfo != null && locationInfo.getCity() != null
                                && Intrinsics.areEqual(areaCode, item.getAREACODE())) {
                            // At most one warning is kept. Each later match replaces index 0, so
                            // the last matching item in reversed order wins.
                            if (filteredList.isEmpty()) {
                                filteredList.add(item);
                            } else {
                                filteredList.set(0, item);
                            }
                        }
                    }
                }
                // forecastLive always receives a new list holding zero or one warning.
                mainFragmentVM.forecastLive.setValue(filteredList);
                return;
    }
}

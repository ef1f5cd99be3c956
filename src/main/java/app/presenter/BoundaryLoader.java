/*
 * Supplies an RxJava observable with one GeoBoundary parsed from a bundled asset; index picks the
 * asset and the type token. Index 0 emits and then completes, while index 1 and every other value
 * emit once without completing. Under Observable.create, an exception from reading or parsing
 * reaches subscribers as onError.
 */
package app.presenter;

import cn.com.cynovo.common_base.MapVM;
import cn.com.cynovo.common_base.bean.GeoBoundary;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import json.JsonParser;

import screen.ScreenUtils;

public final class BoundaryLoader implements ObservableOnSubscribe {
    public final MapVM mapViewModel;
    public final int index;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String jsonStr2;
        // Only 0 and 1 are matched; any other index, negative ones included, loads the third
        // asset.
        switch (this.index) {
            case 0:
                String jsonStr = ScreenUtils.readAsset(mapViewModel.getApplication(), "青海市界.json");
                GeoBoundary geoBoundary = (GeoBoundary) new JsonParser().fromJson(jsonStr, new BoundaryTypeTokenAlt().type);
                emitter.onNext(geoBoundary);
                emitter.onComplete();
                break;
            case 1:
                jsonStr2 = ScreenUtils.readAsset(mapViewModel.getApplication(), "青海县界.json");
                GeoBoundary geoBoundary1 = (GeoBoundary) new JsonParser().fromJson(jsonStr2, new CountyBoundaryType().type);
                emitter.onNext(geoBoundary1);
                break;
            default:
                jsonStr2 = ScreenUtils.readAsset(mapViewModel.getApplication(), "全国县界.json");
                GeoBoundary geoBoundary2 = (GeoBoundary) new JsonParser().fromJson(jsonStr2, new NationalBoundaryType().type);
                emitter.onNext(geoBoundary2);
                break;
        }
    }

    public BoundaryLoader(MapVM mapViewModel, int index) {
        this.index = index;
        this.mapViewModel = mapViewModel;
    }
}

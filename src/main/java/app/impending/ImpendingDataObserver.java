/*
 * Handles the results of three kinds of request for one view model, with the branch chosen by the
 * mode given at construction. Mode 0 takes a product descriptor and stores its time text and map
 * bounds. It then preloads the matching image through Glide, with a listener that holds this
 * observer. Mode 1 keeps the lightning strikes inside a fixed latitude and longitude box and
 * publishes them as legend data. Any other mode turns warning records into two outputs: active
 * province-level warnings go to the rank list, and other active warnings raise the per-county
 * level kept in the view model's image cache.
 */
package app.impending;

import screen.ScreenUtils;

import app.coroutine2.TimeFormatter;

import android.content.Context;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.common_base.http.ServerAddress;
import cn.com.cynovo.qinghaimeteor.bean.LiveThunder;
import cn.com.cynovo.qinghaimeteor.bean.main.Warn;
import cn.com.cynovo.qinghaimeteor.bean.traffic.SpeckleInfo;
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.handler.ImageLoadListener;

import app.share.CommonObserver;

import app.misc.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class ImpendingDataObserver extends CommonObserver {
    /**
     * Selects the branch in both onError and onNext: 0, 1, or any other value, so one instance
     * serves one request type.
     */
    public final int mode;
    public final ImpendingFragmentVM viewModel;

    public ImpendingDataObserver(ImpendingFragmentVM impendingFragmentVM, BaseViewModel baseViewModel, int i) {
        super(baseViewModel);
        this.mode = i;
        this.viewModel = impendingFragmentVM;
    }

    @Override
    public final void onError(Throwable th) {
        // Every branch sets its progress field to 1, the same value the matching onNext branch
        // sets, so the indicator ends in the same state on failure as on success. Mode 1 does not
        // call super.onError; it dismisses loading itself and sets the legend data to null rather
        // than leaving the previous strikes.
        int i = this.mode;
        ImpendingFragmentVM impendingFragmentVM = this.viewModel;
        switch (i) {
            case 0:
                super.onError(th);
                ToastUtils.show(0, "实况降水加载失败");
                impendingFragmentVM.legendProgress.set((float) 1);
                return;
            case 1:
                impendingFragmentVM.dismissLoading();
                impendingFragmentVM.thunderButtonProgress.set((float) 1);
                impendingFragmentVM.legendData.setValue(null);
                return;
            default:
                super.onError(th);
                impendingFragmentVM.thunderProgress.set((float) 1);
                return;
        }
    }

    @Override
    public final void onNext(final Object obj) {
        int i = this.mode;
        ImpendingFragmentVM impendingFragmentVM = this.viewModel;
        switch (i) {
            case 0:
                SpeckleInfo speckleInfo = (SpeckleInfo) obj;
                impendingFragmentVM.timeField.set(speckleInfo.getPRODUCTDESC());
                // The two points are opposite corners: north-west (max latitude, min longitude)
                // and south-east (min latitude, max longitude). Including both yields the
                // rectangle between them.
                LatLng latLng = new LatLng(speckleInfo.getMAXLAT(), speckleInfo.getMINLON());
                LatLng latLng2 = new LatLng(speckleInfo.getMINLAT(), speckleInfo.getMAXLON());
                impendingFragmentVM.mapBounds = new LatLngBounds.Builder().include(latLng).include(latLng2).build();
                Context baseContext = impendingFragmentVM.getApplication().getBaseContext();
                ImageLoadListener imageLoadListener = new ImageLoadListener(1, this);
                RequestBuilder build = Glide.with(baseContext).asBitmap().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                build.load(ServerAddress.resolve("http://203.0.113.20:50001/Files/Weather/ZDZ/Product/pythonPic/RS1H/I_PY_RS1H_APP.png"));
                // The listener gets this observer.
                build.listener(imageLoadListener);
                // preload fetches into Glide's caches without a view target, so the outcome
                // reaches only the listener.
                build.preload();
                return;
            case 1:
                BaseResponse baseResponse = (BaseResponse) obj;
                impendingFragmentVM.thunderButtonProgress.set((float) 1);
                List arrayList = new ArrayList();
                // Keep only strikes inside the province's bounding box
                for (LiveThunder liveThunder : (List<LiveThunder>) baseResponse.getRows()) {
                    // All four limits are inclusive. For example, a strike at latitude 36.6 and
                    // longitude 101.8 is kept, while one at longitude 104.0 is dropped.
                    if (liveThunder.getLATITUDE() >= 31.9d && liveThunder.getLATITUDE() <= 39.19d && liveThunder.getLONGITUDE() <= 103.04d && liveThunder.getLONGITUDE() >= 89.35d) {
                        arrayList.add(liveThunder);
                    }
                }
                // The list is published even when no strike passed the filter, so an empty result
                // replaces the previous legend data.
                impendingFragmentVM.legendData.setValue(arrayList);
                return;
            default:
                List<Warn> toList = ScreenUtils.toList((SimpleResponse) obj, Warn.class);
                impendingFragmentVM.thunderProgress.set((float) 1);
                ArrayList<Warn> arrayList2 = new ArrayList<>();
                // Walks the list from last to first, so the rank list receives the kept warnings
                // in the reverse of the response order.
                for (int size = toList.size() - 1; size >= 0; size--) {
                    Warn warn = toList.get(size);
                    long parse = TimeFormatter.parse(warn.getISSUETIME2());
                    // Expiry is the issue time plus the valid hours in milliseconds. For a warning
                    // valid for 6 hours, 6 × 3,600,000 = 21,600,000 ms is added, and the warning
                    // is kept only while that moment is still in the future.
                    long signalvalidhour = parse + (((long) warn.getSIGNALVALIDHOUR()) * 3600000);
                    if (!"无预警信号".equals(warn.getSIGNALTYPE()) && signalvalidhour > System.currentTimeMillis()) {
                        if (warn.isProvPublish()) {
                            arrayList2.add(warn);
                        } else {
                            // Keep the highest signal level per county
                            HashMap hashMap = impendingFragmentVM.imageCache;
                            // Levels compare by their position in colorNames, with a later
                            // position meaning higher. A level missing from that array has index
                            // -1, so it never replaces a stored level; a stored level missing from
                            // the array is replaced by any listed one. The cache is not cleared
                            // here, so levels from earlier responses take part in the comparison.
                            String str = (String) hashMap.get(warn.getCOUNTY());
                            if (str != null) {
                                List asList = Arrays.asList(impendingFragmentVM.colorNames);
                                if (asList.indexOf(warn.getSIGNALLEVEL()) > asList.indexOf(str)) {
                                    hashMap.put(warn.getCOUNTY(), warn.getSIGNALLEVEL());
                                }
                            } else {
                                hashMap.put(warn.getCOUNTY(), warn.getSIGNALLEVEL());
                            }
                        }
                    }
                }
                HashMap hashMap2 = impendingFragmentVM.imageCache;
                // The map is refreshed only when some county level is stored, including levels
                // kept from earlier calls.
                if (!hashMap2.isEmpty()) {
                    impendingFragmentVM.mapVM.update();
                }
                // With no province-level warnings the flag is set, and the rank list keeps its
                // previous value rather than being set to an empty list.
                if (arrayList2.isEmpty()) {
                    impendingFragmentVM.legendFlagField.set(Boolean.TRUE);
                    return;
                }
                impendingFragmentVM.legendFlagField.set(Boolean.FALSE);
                impendingFragmentVM.rankData.setValue(arrayList2);
                return;
        }
    }
}

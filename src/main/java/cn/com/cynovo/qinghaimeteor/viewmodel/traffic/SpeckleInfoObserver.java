/*
 * Takes a speckle-image response for a TrafficFragmentVM, stores it, derives map bounds from its
 * corner coordinates and starts a Glide bitmap preload of its image file. The view model is both
 * the owner passed to the base observer and the target cast back in onNext. Results land in its
 * speckleInfo, lastBounds and imageTargets fields, and the image load is reported to an
 * ImageLoadListener built with the same view model. Failures only post a toast, and completion
 * does nothing.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.traffic;

import app.share.CommonObserver;
import android.content.Context;
import app.handler.ImageLoadListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import cn.com.cynovo.qinghaimeteor.bean.traffic.SpeckleInfo;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import kotlin.jvm.internal.Intrinsics;
import app.misc.ToastRunnable;
import app.misc.ToastUtils;

/**
 * Traffic weather speckle image and its bounds (kind 18 of the merged app.observer.ResponseHandler).
 */
public final class SpeckleInfoObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    public SpeckleInfoObserver(TrafficFragmentVM trafficFragmentVM) {
        super(trafficFragmentVM);
        this.target = trafficFragmentVM;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
            // Kind 18 neither calls super.onError nor changes the view model; it only posts a
            // toast through the main handler, so the toast can be shown from any thread.
                Intrinsics.checkNotNullParameter(th, "e");
                Object[] formatArgs = new Object[0];
                ToastUtils.mainHandler.post(new ToastRunnable(0, "色斑图加载失败", formatArgs));
                return;
    }

    @Override
    public final void onNext(Object obj) {
                    SpeckleInfo response3 = (SpeckleInfo) obj;
                    // A null response fails here, before anything on the view model changes.
                    Intrinsics.checkNotNullParameter(response3, "response");
                    TrafficFragmentVM trafficFragmentVM = (TrafficFragmentVM) this.target;
                    // The response is stored on the view model before the bounds and image request
                    // read it back, so it must be assigned first; each checkNotNull call is applied to
                    // the value just read back.
                    trafficFragmentVM.speckleInfo = response3;
                    SpeckleInfo speckleInfo = trafficFragmentVM.speckleInfo;
                    Intrinsics.checkNotNull(speckleInfo);
                    double MAXLAT = speckleInfo.getMAXLAT();
                    SpeckleInfo speckleInfo2 = trafficFragmentVM.speckleInfo;
                    Intrinsics.checkNotNull(speckleInfo2);
                    // Example: MAXLAT 39.2 and MAXLON 103.5 give the corner (39.2, 103.5); the
                    // MINLAT and MINLON pair below gives the opposite corner.
                    LatLng latLng1 = new LatLng(MAXLAT, speckleInfo2.getMAXLON());
                    SpeckleInfo speckleInfo3 = trafficFragmentVM.speckleInfo;
                    Intrinsics.checkNotNull(speckleInfo3);
                    double MINLAT = speckleInfo3.getMINLAT();
                    SpeckleInfo speckleInfo4 = trafficFragmentVM.speckleInfo;
                    Intrinsics.checkNotNull(speckleInfo4);
                    LatLng latLng2 = new LatLng(MINLAT, speckleInfo4.getMINLON());
                    // The bounds are built from the two corners (MAXLAT, MAXLON) and (MINLAT,
                    // MINLON), so they cover the whole speckle area whichever corner the builder
                    // receives first.
                    trafficFragmentVM.lastBounds = new LatLngBounds.Builder().include(latLng1).include(latLng2).build();
                    // The request is built from the application's base context, so it is not tied
                    // to an Activity or Fragment.
                    Context baseContext = trafficFragmentVM.application.getBaseContext();
                    SpeckleInfo speckleInfo5 = trafficFragmentVM.speckleInfo;
                    Intrinsics.checkNotNull(speckleInfo5);
                    String filePath = speckleInfo5.getFILEPATH();
                    // The listener is built with the view model, so the result of the load is
                    // handled with the view model in reach.
                    ImageLoadListener imageLoadListener = new ImageLoadListener(2, trafficFragmentVM);
                    // AUTOMATIC disk caching lets Glide choose what to cache based on where the
                    // data comes from.
                    RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(baseContext).asBitmap().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    // The request loads from the file path in the response.
                    requestBuilder.load(filePath);
                    requestBuilder.listener(imageLoadListener);
                    // preload starts the load with no view to show it in and returns the Target
                    // that receives the bitmap.
                    Target target = requestBuilder.preload();
                    // The target is kept on the view model so image loads started here stay
                    // reachable from it after this call returns.
                    trafficFragmentVM.imageTargets.add(target);
                    return;
    }
}

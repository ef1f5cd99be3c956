/*
 * Glide request listener shared by two screens and chosen by type. Type 1 feeds a loaded bitmap or
 * a failure into the impending-data view model's legend progress and color data; any other type
 * feeds the traffic view model's loading state and speckle data. Every callback casts the owner to
 * the class that matches its type, so the type and owner passed to the constructor must agree or a
 * ClassCastException follows.
 */
package app.handler;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;

import app.impending.ImpendingDataObserver;
import app.misc.ToastUtils;

import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.TrafficFragmentVM;

import kotlin.jvm.internal.Intrinsics;

/**
 * Image load listener; type 1 serves the impending data screen, any other type the traffic screen.
 */
public final class ImageLoadListener implements RequestListener {
    public final int type;
    public final Object owner;

    public ImageLoadListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    public final boolean onBitmapReady(Bitmap bitmap, Object model, Target target, DataSource dataSource, boolean firstResource) {
        switch (this.type) {
            case 1:
                ImpendingDataObserver impendingDataObserver = (ImpendingDataObserver) this.owner;
                // Progress is set to its full value 1.0 on success here, and on failure in
                // onLoadFailed.
                impendingDataObserver.viewModel.legendProgress.set(1.0f);
                impendingDataObserver.viewModel.colorData.setValue(bitmap);
                return true;
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                TrafficFragmentVM trafficFragmentVM = (TrafficFragmentVM) this.owner;
                trafficFragmentVM.dismissLoading();
                trafficFragmentVM.speckleLive.setValue(bitmap);
                return true;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean firstResource) {
        // Both branches do the same thing. The resource is cast to Bitmap, so the request must
        // decode bitmaps. Returning true tells Glide the result is handled, so Glide does not set
        // the resource on the target itself.
        switch (this.type) {
            case 1:
                onBitmapReady((Bitmap) resource, model, target, dataSource, firstResource);
                return true;
            default:
                onBitmapReady((Bitmap) resource, model, target, dataSource, firstResource);
                return true;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean firstResource) {
        // Returning true keeps Glide from passing the failure on to the target.
        switch (this.type) {
            case 1:
                ((ImpendingDataObserver) this.owner).viewModel.legendProgress.set(1.0f);
                ToastUtils.showText(0, "实况降水加载失败");
                return true;
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                ((TrafficFragmentVM) this.owner).dismissLoading();
                ToastUtils.showMessage(0, "色斑图加载失败");
                return true;
        }
    }
}

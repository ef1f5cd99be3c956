/*
 * Receives the result of a batch image load for the radar layer. Loaded frames are posted to the
 * view model's statusLive and the loading indicator is dismissed; a failure dismisses it and shows
 * a toast.
 */
package traffic.radar;

import android.graphics.Bitmap;

import cn.com.cynovo.qinghaimeteor.helper.ImageLoadCallback;
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.TrafficFragmentVM;

import java.util.List;

import com.bumptech.glide.load.engine.GlideException;

import app.misc.ToastUtils;

public final class RadarBitmapCallback implements ImageLoadCallback {
    public final TrafficFragmentVM viewModel;

    public RadarBitmapCallback(TrafficFragmentVM trafficFragmentVM) {
        viewModel = trafficFragmentVM;
    }

    /**
     * Single-bitmap results are ignored, and only the list callback delivers radar frames.
     */
    @Override
    public final void onImageLoaded(Bitmap bitmap) {
    }

    @Override
    public final void onImagesLoaded(List<Bitmap> bitmaps) {
        viewModel.statusLive.setValue(bitmaps);
        viewModel.dismissLoading();
    }

    @Override
    public final void onLoadFailed(GlideException t) {
        viewModel.dismissLoading();
        ToastUtils.show(0, "雷达图加载失败");
    }
}

/*
 * Receives the outcome of one ImageLoader batch of cloud or radar frames. The tag decides which
 * loading flag to clear: "Cloud" means cloud, and any other text means radar.
 */
package app.weather.callbacks;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;
import app.misc.ToastUtils;

import cn.com.cynovo.qinghaimeteor.helper.ImageLoadCallback;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;

import java.util.List;

public final class CloudRadarMapCallback implements ImageLoadCallback {

    public final TyphoonFragmentVM viewModel;

    public final String tag;

    public CloudRadarMapCallback(TyphoonFragmentVM typhoonFragmentVM, String tag) {
        this.viewModel = typhoonFragmentVM;
        this.tag = tag;
    }

    @Override
    public final void onImagesLoaded(List list) {
        TyphoonFragmentVM vm = viewModel;
        // The image list is published first, then the matching loading flag is cleared and the
        // loading dialog dismissed.
        vm.imageList.setValue(list);
        if (tag.equals("Cloud")) {
            vm.cloudLoading.setValue(Boolean.FALSE);
        } else {
            vm.radarLoading.setValue(Boolean.FALSE);
        }
        vm.dismissLoading();
    }

    @Override
    public final void onLoadFailed(GlideException loadError) {
        TyphoonFragmentVM typhoonFragmentVM = viewModel;
        typhoonFragmentVM.getClass();
        if (tag.equals("Cloud")) {
            typhoonFragmentVM.cloudLoading.setValue(Boolean.FALSE);
        } else {
            typhoonFragmentVM.radarLoading.setValue(Boolean.FALSE);
        }
        typhoonFragmentVM.dismissLoading();
        // A failure clears the same flag as a success and shows a fixed toast. imageList keeps its
        // previous value.
        ToastUtils.show(0, "图片加载失败");
    }

    /**
     * Single-bitmap results are ignored; only the batch callbacks change state.
     */
    @Override
    public final void onImageLoaded(Bitmap bitmap) {
    }
}

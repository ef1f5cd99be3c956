/*
 * Receives radar frame bitmaps for ImpendingFragmentVM through ImageLoadTarget. On success it sets
 * loadProgress to 1 and clears isImageLoading. It then copies each non-null bitmap into the view
 * model's imageUrls under its index and publishes that map on thunderData before hiding the
 * loading indicator. On error it makes the same progress and flag changes, hides the indicator and
 * shows a failure toast.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.impending;

import android.graphics.Bitmap;
import android.util.SparseArray;

import cn.com.cynovo.qinghaimeteor.helper.ImageLoadTarget;

import java.util.List;

import app.misc.ToastUtils;

/**
 * Radar frame loading results of the impending-weather view model (mode 29 of the merged app.network.TaggedDispatcher).
 */
public final class RadarImagesCallback implements ImageLoadTarget {
    public final Object target;

    public RadarImagesCallback(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onError(Throwable th) {
                ((ImpendingFragmentVM) target).loadProgress.set(1.0F);
                ((ImpendingFragmentVM) target).isImageLoading = false;
                ((ImpendingFragmentVM) target).dismissLoading();
                ToastUtils.show(0, "雷达图加载失败");
                return;
    }

    /**
     * Keys in the array are item indices. Missing or null entries are skipped, so the bitmap map
     * can end up with fewer entries than items.
     */
    @Override
    public void onBitmapsLoaded(SparseArray sparseArray) {
        int i = 0;
                ((ImpendingFragmentVM) target).loadProgress.set(1.0F);
                ((ImpendingFragmentVM) target).isImageLoading = false;
                // The loop bound is the radar list size, so that list must be set before images
                // load, or getValue returns null and the loop throws.
                while (i < ((List) ((ImpendingFragmentVM) target).radarListData.getValue()).size()) {
                    // With three radar items and bitmaps only at keys 0 and 2, imageUrls gains
                    // entries 0 and 2; entries put there by earlier loads are not removed.
                    Bitmap bitmap2 = (Bitmap) sparseArray.get(i);
                    if (bitmap2 != null) {
                        ((ImpendingFragmentVM) target).imageUrls.put(i, bitmap2);
                    }
                    i++;
                }
                ImpendingFragmentVM impendingFragmentVM = (ImpendingFragmentVM) target;
                // Setting the whole map on thunderData publishes every loaded frame to observers
                // in one update.
                impendingFragmentVM.thunderData.setValue(impendingFragmentVM.imageUrls);
                ((ImpendingFragmentVM) target).dismissLoading();
                return;
    }
}

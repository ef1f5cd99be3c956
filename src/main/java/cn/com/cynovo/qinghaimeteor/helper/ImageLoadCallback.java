/*
 * Receives mode 1 batch results from BitmapBatchListener: each bitmap as it arrives, then the
 * ordered list, or a failure.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

import java.util.List;

public interface ImageLoadCallback {
    void onImagesLoaded(List<Bitmap> bitmaps);

    void onLoadFailed(GlideException error);

    void onImageLoaded(Bitmap resource);
}

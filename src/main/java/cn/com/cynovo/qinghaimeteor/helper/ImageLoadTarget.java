/*
 * BitmapBatchListener in mode 0 calls this while holding the ImageLoader monitor, on Glide's
 * callback thread.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.util.SparseArray;

/**
 * Receives the outcome of a batch of bitmap loads: the first failure, or every bitmap by index.
 */
public interface ImageLoadTarget {
    void onError(Throwable th);

    void onBitmapsLoaded(SparseArray sparseArray);
}

/*
 * Collects the results of a batch of Glide bitmap requests that share this one listener, and
 * reports them once every request has answered. Mode 0 (ImageLoadTarget) finds each URL's index in
 * a caller-supplied index-to-URL SparseArray, stores the bitmap in a second SparseArray and calls
 * the target directly. Mode 1 (ImageLoadCallback) finds the index in a URL list, fills an
 * index-to-bitmap array and posts the ordered list to the main looper. All updates run under the
 * ImageLoader monitor, so results arriving on several threads change the shared arrays one at a
 * time.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import util.Logger2;

import java.util.ArrayList;
import java.util.List;

public final class BitmapBatchListener implements RequestListener {

    /**
     * Monitor for every callback; all requests of a batch share the same ImageLoader instance, so
     * they serialize on it.
     */
    public final ImageLoader lock;
    /**
     * Mode 0: the caller's index-to-URL map, read only; mode 1: the index-to-bitmap results filled
     * here.
     */
    public final SparseArray bitmaps;
    /**
     * Mode 0: the index-to-bitmap results filled here; mode 1: the ordered URL list.
     */
    public final Object keys;
    public final Object callback;
    /**
     * 0 when built with an ImageLoadTarget, 1 when built with an ImageLoadCallback; decides how
     * keys, bitmaps and callback are cast.
     */
    public final int mode;

    public BitmapBatchListener(ImageLoader sLock, ImageLoadTarget callback, SparseArray bitmaps, SparseArray keys) {
        this.mode = 0;
        this.lock = sLock;
        this.callback = callback;
        this.bitmaps = bitmaps;
        this.keys = keys;
    }

    public BitmapBatchListener(ImageLoader sLock, ImageLoadCallback callback, ArrayList urls, SparseArray bitmaps) {
        this.mode = 1;
        this.lock = sLock;
        this.callback = callback;
        this.keys = urls;
        this.bitmaps = bitmaps;
    }

    /**
     * Mode 0 failure: the target hears of it at once, on the calling thread, without waiting for
     * the other requests; each failing request calls onError again.
     */
    private void onFailed(GlideException e, Object model) {
        synchronized (lock) {
            Logger2.write("加载失败 " + model + " 错误 " + e);
            ((ImageLoadTarget) callback).onError(e);
        }
    }

    private void onBitmapResult(Bitmap resource, Object model, DataSource dataSource) {
        synchronized (lock) {
            Logger2.write("加载完成 " + model + " 数据源 " + dataSource);
            // The Glide model is the URL string, and its entry in the URL map gives the index key:
            // e.g. a URL stored under key 3 yields key 3 even when it sits at array position 0.
            int index = bitmaps.indexOfValue((String) model);
            int key = bitmaps.keyAt(index);

            ((SparseArray) keys).put(key, (Bitmap) resource);
            // Complete once there is a bitmap for every URL entry; the target then receives the
            // whole map on this callback's thread.
            if (((SparseArray) keys).size() == bitmaps.size()) {
                ((ImageLoadTarget) callback).onBitmapsLoaded((SparseArray) keys);
            }
        }
    }

    /**
     * Mode 1 success path, also callable directly: the URL's position in the list becomes the
     * bitmap's index, and each bitmap goes to onImageLoaded as soon as it arrives.
     */
    public final boolean onBitmapReady(Bitmap resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (mode == 0) {
            onBitmapResult(resource, model, dataSource);
            return true;
        }
        synchronized (lock) {
            Logger2.print("完成 " + model + " 源 " + dataSource);
            int index = ((List) keys).indexOf((String) model);
            ((ImageLoadCallback) callback).onImageLoaded(resource);
            bitmaps.put(index, resource);
            // With n URLs the batch is done at the n-th distinct index; bitmaps are then copied
            // out in index order 0..n-1, so the list follows the URL order.
            if (bitmaps.size() == ((List) keys).size()) {
                ArrayList<Bitmap> bitmaps1 = new ArrayList<>();
                for (int i = 0; i < bitmaps.size(); i++) {
                    bitmaps1.add((Bitmap) bitmaps.get(i));
                }
                // BatchLoadedTask is posted to the main looper rather than run on the thread that
                // delivered the last bitmap.
                new Handler(Looper.getMainLooper()).post(new BatchLoadedTask(this, bitmaps1));
            }
        }
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {

        switch (mode) {
            case 0 -> onFailed(e, model);
            default -> {
                synchronized (lock) {
                    Logger2.print("失败 " + model + " 错误 " + e);
                    // Each failing mode 1 request posts its own BatchLoadFailedTask to the main
                    // looper.
                    new Handler(Looper.getMainLooper()).post(new BatchLoadFailedTask(this, e));
                }
            }
        }

        return true;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (mode) {
            case 0 -> onBitmapResult((Bitmap) resource, model, dataSource);
            default ->
                    onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
        }
        // Returning true marks the event as handled, so Glide does not also pass the resource to
        // the request's target.
        return true;
    }


}

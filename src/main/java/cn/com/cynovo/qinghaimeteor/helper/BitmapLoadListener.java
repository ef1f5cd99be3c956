/*
 * Glide listener for an index-keyed batch of bitmaps that also logs load timing. Each result is
 * looked up in the caller's index-to-URL map and stored under the same key in bitmaps. Once
 * bitmaps holds as many entries as keys, BitmapsLoadedRunnable is posted to the main looper; a
 * failure posts BitmapLoadErrorTask instead. Both maps are shared by all requests, so every update
 * happens under the ImageLoader monitor.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import util.Logger2;

public final class BitmapLoadListener implements RequestListener {

    public final SparseArray keys;
    public final ImageLoadTarget callback;
    public final ImageLoader lock;
    public final SparseArray bitmaps;
    public final long startTime;
    /**
     * Time of the previous result, so each log line shows the gap since the last image instead of
     * since the start.
     */
    public long lastTime;


    public BitmapLoadListener(ImageLoader lock, ImageLoadTarget callback, SparseArray keys, SparseArray bitmaps, long start) {
        this.lock = lock;
        this.callback = callback;
        this.keys = keys;
        this.bitmaps = bitmaps;
        this.startTime = start;
        // startTime comes from the caller and is used for the total; the per-image gap starts
        // counting at construction.
        this.lastTime = System.currentTimeMillis();
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        synchronized (lock) {
            Logger2.log("加载失败 " + model + " 错误 " + e, "图片加载", Log.WARN);
            new Handler(Looper.getMainLooper()).post(new BitmapLoadErrorTask(this, e));
        }
        return true;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        synchronized (lock) {
            long cTime = System.currentTimeMillis();
            // The model is the URL: e.g. with keys {0: a, 1: b}, a result for b gives key 1.
            int index = keys.indexOfValue((String) model);
            int key = keys.keyAt(index);
            Logger2.log("key: " + key + "  单张加载耗时 " + (cTime - lastTime) + " 内容：" + model + " 数据源 " + dataSource, "图片加载", Log.DEBUG);
            lastTime = cTime;

            this.bitmaps.put(key, bitmap);
            // Completion is decided by comparing sizes, so it relies on each key receiving exactly
            // one bitmap.
            if (this.bitmaps.size() == keys.size()) {
                Logger2.log("全部加载耗时 " + (System.currentTimeMillis() - startTime), "图片加载", Log.DEBUG);
                new Handler(Looper.getMainLooper()).post(new BitmapsLoadedRunnable(this));
            } else {
                Logger2.log("全部数量：" + keys.size() + "  已加载数量：" + this.bitmaps.size(), "图片加载", Log.DEBUG);
            }
        }
        return true;
    }

}

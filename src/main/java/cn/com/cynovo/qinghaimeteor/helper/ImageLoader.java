/*
 * Starts one Glide bitmap request per URL and keeps every submitted request so they can all be
 * cleared together later. All requests from one loadImages call share a single BitmapBatchListener
 * in URL-list mode, and that listener locks on the loader itself.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.content.Context;
import android.util.SparseArray;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import util.Logger2;

import java.util.ArrayList;

public final class ImageLoader {
    /**
     * Grows with each loadImages call; cancelAll walks the list but does not empty it.
     */
    public final ArrayList requests;

    public ImageLoader(int mode) {
        switch (mode){
            case 1,2,3,4,5 -> requests = new ArrayList();
            default -> {
                this.requests = new ArrayList();
            }
        }
    }

    public final void loadImages(Context context, ArrayList urls, ImageLoadCallback callback) {
        SparseArray bitmaps = new SparseArray();
        BitmapBatchListener listener = new BitmapBatchListener(this, callback, urls, bitmaps);

        // An empty URL list submits nothing, so the callback is never called.
        for (int i = 0; i < urls.size(); i++) {
            String url = (String) urls.get(i);
            RequestBuilder builder = com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            builder.load(url);
            builder.listener(listener);
            // submit() starts the request and returns a FutureTarget right away; results reach the
            // shared listener, not this method.
            FutureTarget request = builder.submit();
            requests.add(request);
        }
    }

    public final void cancelAll(Context context) {
        Logger2.print("取消图片加载");
        for (Target request : (ArrayList<Target>) this.requests) {
            com.bumptech.glide.Glide.with(context).clear(request);
        }
    }
}

package cn.com.cynovo.qinghaimeteor.helper;

import android.content.Context;
import android.util.SparseArray;

import engine.ImageOptions;
import app.presenter.ImageRequestBuilder;
import app.presenter.ImageRequestManager;
import load.ResultEncoder;
import provider.EncoderEntry;
import request.ImageRequest;
import target.ImageTarget;
import transcode.IdentityTranscoder;
import transcode.Transcoder;
import transcode.TranscoderEntry;
import util.Logger2;

import java.util.ArrayList;

public final class ImageLoader {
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

        for (int i = 0; i < urls.size(); i++) {
            String url = (String) urls.get(i);
            ImageRequestBuilder builder = ((ImageRequestManager) com.bumptech.glide.Glide.with(context))
                    .asDrawable()
                    .applyOptions(ImageOptions.STANDARD);
            builder.load(url);
            builder.resetAndSetListener(listener);
            ImageRequest request = builder.submit();
            requests.add(request);
        }
    }

    public final void cancelAll(Context context) {
        Logger2.print("取消图片加载");
        for (ImageTarget request : (ArrayList<ImageTarget>) this.requests) {
            com.bumptech.glide.Glide.with(context).clear(request);
        }
    }

    public final synchronized ResultEncoder findEncoder(Class resourceClass) {
        int size = this.requests.size();

        for(int i = 0; i < size; ++i) {
            EncoderEntry encoders1 = (EncoderEntry) this.requests.get(i);
            if (encoders1.resourceClass.isAssignableFrom(resourceClass)) {
                return encoders1.encoder;
            }
        }

        return null;
    }

    public final synchronized Transcoder findTranscoder(Class resourceClass, Class transcodeClass) {
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return IdentityTranscoder.INSTANCE;
        } else {
            int size = this.requests.size();

            for(int i = 0; i < size; ++i) {
                TranscoderEntry entry = (TranscoderEntry) this.requests.get(i);
                if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass))
                    return entry.transcoder;
            }

            throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
        }
    }

    public final synchronized ArrayList findTranscoderClasses(Class resourceClass, Class transcodeClass) {
        ArrayList result = new ArrayList();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            result.add(transcodeClass);
            return result;
        } else {
            int size = this.requests.size();

            for (int i = 0; i < size; ++i) {
                TranscoderEntry entry = (TranscoderEntry) this.requests.get(i);
                if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass))
                    result.add(transcodeClass);
            }
            return result;
        }
    }
}

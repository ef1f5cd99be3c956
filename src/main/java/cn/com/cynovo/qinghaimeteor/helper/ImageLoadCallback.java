package cn.com.cynovo.qinghaimeteor.helper;

import android.graphics.Bitmap;

import engine.LoadError;

import java.util.List;

public interface ImageLoadCallback {
    void onImagesLoaded(List<Bitmap> bitmaps);

    void onLoadFailed(LoadError error);

    void onImageLoaded(Bitmap resource);
}

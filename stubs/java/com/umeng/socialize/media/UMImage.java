// A plain stand-in for Umeng share (com.umeng.socialize), because it is not served here and needs WeChat on a device.
// Written from the app's calls: only the classes and members the app uses.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image to share: a URL or a bitmap. */
public class UMImage {
    private final String url;
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        this.url = url;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
        this.bitmap = bitmap;
    }

    public String getUrl() { return url; }

    public Bitmap getBitmap() { return bitmap; }
}

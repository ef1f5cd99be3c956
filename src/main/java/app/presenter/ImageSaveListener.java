/*
 * A Glide listener for saving an ImageShowActivity image. A failed load only shows a toast. A
 * ready bitmap is saved under the app's name, with a timestamp as its name and a format picked
 * from the URL's extension.
 */
package app.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import cn.com.cynovo.common_base.ImageShowActivity;
import cn.com.cynovo.common_base.R;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import util.ImageSaver;
import app.misc.ToastUtils;

/**
 * Saves the loaded bitmap, or shows a toast when loading fails.
 */
@SuppressWarnings("rawtypes")
public final class ImageSaveListener implements RequestListener {
    public final ImageShowActivity activity;
    public final String url;

    public ImageSaveListener(ImageShowActivity activity, final String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        ToastUtils.show("图片保存失败");
        // False leaves the failure to Glide's own handling and the target as well.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The request must load a Bitmap, or this cast fails.
        final Bitmap bitmap = (Bitmap) resource;
        final String tempName = String.valueOf(System.currentTimeMillis());
        final Context context = activity;
        final String appName = context.getString(R.string.app_name);
        final String url = this.url;
        final String format = url.substring(url.lastIndexOf(".") + 1);
        // Only jpg and webp are recognised, in any letter case; everything else, including jpeg or
        // a URL with no dot, is saved as PNG. For example, ".../photo.JPG" gives "JPG", image/jpeg
        // and JPEG.
        final String mime = format.equalsIgnoreCase("jpg") ? "image/jpeg" : (format.equalsIgnoreCase("WEBP") ? "image/webp" : "image/png");
        final String format2 = url.substring(url.lastIndexOf(".") + 1);
        final Bitmap.CompressFormat compressFormat = format2.equalsIgnoreCase("jpg") ? Bitmap.CompressFormat.JPEG : (format2.equalsIgnoreCase("WEBP") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.PNG);
        ImageSaver.saveBitmap(context, bitmap, appName, tempName, mime, compressFormat);

        // False lets Glide still deliver the bitmap to the target.
        return false;
    }
}

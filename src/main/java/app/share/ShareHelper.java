package app.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.misc.ToastUtils;

/** Hands screenshots and GIFs to the system share sheet through the app's file provider. */
public final class ShareHelper {
    private static final String AUTHORITY = "cn.com.cynovo.qinghaimeteor.updateProvider";

    /** Saves the picture as a PNG in the cache, then shares it; the title names what it shows. */
    public static void shareImage(Activity activity, Bitmap bitmap, String title) {
        File file = new File(activity.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.show(1, "分享失败");
            return;
        }
        share(activity, file, "image/png", "分享" + title);
    }

    public void shareBoardImage(Activity activity, Bitmap bitmap) {
        shareImage(activity, bitmap, "图片");
    }

    public void shareGif(Activity activity, String path) {
        share(activity, new File(path), "image/gif", "分享GIF动图");
    }

    private static void share(Activity activity, File file, String type, String chooserTitle) {
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}

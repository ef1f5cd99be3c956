package app.share;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

/** Saves shared images into the gallery folder named appName (once the storage permission is granted). */
public final class ImageSaver {
    public String appName;

    /** The file is named by the current time in milliseconds, as ImageSaveListener names it. */
    public static void saveImage(ImageSaver saver, FragmentActivity activity, Bitmap bitmap, Bitmap.CompressFormat format) {
        String mime = format == Bitmap.CompressFormat.JPEG ? "image/jpeg"
                : (format == Bitmap.CompressFormat.PNG ? "image/png" : "image/webp");
        util.ImageSaver.saveBitmap(activity, bitmap, saver.appName, String.valueOf(System.currentTimeMillis()), mime, format);
    }
}

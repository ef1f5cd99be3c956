/*
 * compress runs on the calling thread and either returns the source file as it is or writes a new
 * JPEG. CompressRunnable calls it off the main thread and posts MSG_START, then MSG_SUCCESS or
 * MSG_ERROR, to handler. handleMessage turns those messages into CompressListener calls, taking
 * arg1 as the image's index and obj as a path/result pair. All settings are public fields read on
 * each call, so they must be set before work is queued.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Compresses images to JPEG: an image the predicate passes and that is larger than
 * {@link #leastSize} KB is scaled down by a power of two until its long side is at most
 * {@link #MAX_SIDE} and written to {@link #targetDir} (the cache's "compress" folder when null)
 * under the name the rename listener gives; any other image is returned as it is.
 */
public final class AppUpdater implements Handler.Callback {

    static final int MSG_START = 1;
    static final int MSG_SUCCESS = 2;
    static final int MSG_ERROR = 3;

    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;

    public String targetDir;
    public RenameListener renameListener;
    public CompressListener compressListener;
    public int leastSize;
    public CompressPredicate predicate;
    public Handler handler;

    File compress(Context context, InputProvider provider) throws IOException {
        String path = provider.getPath();
        File original = new File(path);
        // The threshold is in bytes: leastSize shifted left by 10, e.g. 100 gives 102400. A
        // leastSize of 0 or less, or a path with no file behind it such as a content uri, counts
        // as large.
        boolean large = leastSize <= 0 || !original.exists() || original.length() > ((long) leastSize << 10);
        // A predicate rejection or a small file returns the path as a File with no decoding.
        if ((predicate != null && !predicate.apply(path)) || !large) {
            return original;
        }

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so no pixels are held in memory.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = provider.open()) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // If BitmapFactory can't read the stream, the dimensions are left non-positive.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the long side fits under integer division; e.g. 4000 px:
        // 4000/1 and 4000/2 are too big, 4000/4 = 1000, so inSampleSize is 4.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        // Opened a second time, because the bounds pass consumed the first stream.
        try (InputStream in = provider.open()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + path);
        }

        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // Without a rename listener the file is named from the current time in milliseconds.
        String name = renameListener != null ? renameListener.rename(path) : System.currentTimeMillis() + ".jpg";
        File out = new File(dir, name);
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            // The bitmap is recycled whether or not writing succeeds; an IOException from the
            // stream still propagates.
            bitmap.recycle();
        }
        return out;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false hands the message back to the Handler's own handleMessage.
        if (compressListener == null) {
            return false;
        }
        switch (msg.what) {
            case MSG_START:
                compressListener.onStart();
                break;
            case MSG_SUCCESS: {
                Object[] result = (Object[]) msg.obj;
                // The casts match what CompressRunnable puts in obj: the path at 0 and the result
                // File at 1.
                compressListener.onSuccess(msg.arg1, (String) result[0], (File) result[1]);
                break;
            }
            case MSG_ERROR: {
                Object[] result = (Object[]) msg.obj;
                // Only the Throwable at slot 1 is passed on; the path is not.
                compressListener.onError(msg.arg1, (Throwable) result[1]);
                break;
            }
            default:
                return false;
        }
        return true;
    }
}

/*
 * deliverBitmap also receives a pool Listener and may throw IOException, which its caller must
 * handle.
 */
package decode;

import android.graphics.Bitmap;

import java.io.IOException;

import pool.Listener;

/** Callbacks of a bitmap decode: once the bounds are read, and once the bitmap is decoded. */
public interface DecodeListener {
    void resetSize();

    void deliverBitmap(Bitmap bitmap, Listener callback) throws IOException;
}

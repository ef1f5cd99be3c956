/*
 * Contract for getting bitmaps of a given size and config, plain or pooled, and for handing one
 * back through releaseBitmap.
 */
package pool;

import android.graphics.Bitmap;

/** Hands out bitmaps and takes them back. */
public interface BitmapProvider {

    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createPooledBitmap(int width, int height, Bitmap.Config config);

    void releaseBitmap(Bitmap toRecycle);
}

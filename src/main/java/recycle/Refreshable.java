/*
 * Contract for a bitmap store: bitmaps go in with putBitmap and come out by size and config or
 * through removeLast, and the last three methods describe a bitmap or a size as text and bytes.
 */
package recycle;

import android.graphics.Bitmap;

/** How a bitmap pool files its bitmaps: by a key made from each bitmap's size and config. */
public interface Refreshable {
    void putBitmap(Bitmap bitmap);

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String bitmapKey(Bitmap bitmap);

    String formatKey(int width, int height, Bitmap.Config config);

    int getSizeInBytes(Bitmap bitmap);
}

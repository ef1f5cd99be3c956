/*
 * Callback with a single method that receives a Bitmap.
 */
package pool;

import android.graphics.Bitmap;

public interface Listener {
    void onBitmap(Bitmap bitmap);
}

/*
 * A mutable key that callers fill with width, height and config before use; equality and hashing
 * read only those three, and offer hands the key back to the pool that made it.
 */
package recycle;

import android.graphics.Bitmap;

import app.network2.ConfigurableHolder;
import pool.Poolable;

/** Width, height and config of a pooled bitmap; goes back to its pool when offered. */
public final class BitmapKey implements Poolable {
    private final BitmapPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public BitmapKey(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitmapKey)) {
            return false;
        }
        BitmapKey other = (BitmapKey) o;
        // The owning pool isn't compared, so keys from different pools are equal when their sizes
        // and configs match.
        return width == other.width && height == other.height && config == other.config;
    }

    @Override
    public int hashCode() {
        // With width 2, height 3 and a null config: 31 × (31 × 2 + 3) = 31 × 65 = 2015.
        return 31 * (31 * width + height) + (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        return ConfigurableHolder.describe(width, height, config);
    }
}

/*
 * An LRU cache capped at 100 entries that does no extra work when an entry leaves it.
 */
package cluster;

import android.util.LruCache;

public final class BitmapCache extends LruCache {
  public final int type;
  public BitmapCache(int type) {
    super(100);
    this.type = type;

  }

  @Override
  public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    // evicted icons need no cleanup
  }
}

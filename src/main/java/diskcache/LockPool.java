/*
 * A bounded store of reusable Lock objects; each offer holds the queue's own monitor.
 */
package diskcache;

import java.util.ArrayDeque;
import java.util.Queue;

/** Keeps up to ten released write locks for reuse. */
public final class LockPool {
    private static final int MAX_POOL_SIZE = 10;

    public final int kind;
    private final Queue<Lock> pool = new ArrayDeque<>();

    public LockPool(int kind) {
        this.kind = kind;
    }

    public void offer(Lock lock) {
        synchronized (pool) {
            // Once ten locks are held, any further lock offered is dropped.
            if (pool.size() < MAX_POOL_SIZE) {
                pool.offer(lock);
            }
        }
    }
}

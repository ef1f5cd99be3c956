/*
 * Pairs a ReentrantLock with a plain int counter that starts at zero and has no locking of its
 * own.
 */
package diskcache;

import java.util.concurrent.locks.ReentrantLock;

/** A disk cache key's write lock and how many threads are waiting on or holding it. */
public final class Lock {
    public final java.util.concurrent.locks.Lock lock = new ReentrantLock();
    public int interestedThreads;
}

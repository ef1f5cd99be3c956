/*
 * Keeps cached page parts below 120 entries in total across two priority queues that share one
 * comparator, and recycles the bitmap of every evicted entry. New parts always go into the primary
 * queue, and eviction drains the secondary queue before it touches the primary one. Every method
 * holds lock, so reads and writes of the queues from different threads do not interleave.
 */
package app.db.location;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * PDF page-part cache that R8 merged into LocationDaoImpl; moved out of it with the same fields.
 */
public final class LocationDaoImplPartCache {
    public final Object helper;
    public Object primaryQueue;
    public Object secondaryQueue;
    public final Object lock;
    public Object items;

    public LocationDaoImplPartCache() {
        this.lock = new Object();
        this.helper = new compare.PartComparator(0, this);
        // With one shared comparator, poll in trimQueues always evicts the entry that this
        // comparator ranks first in the queue.
        this.primaryQueue = new PriorityQueue(120, (Comparator) this.helper);
        this.secondaryQueue = new PriorityQueue(120, (Comparator) this.helper);
        this.items = new ArrayList();
    }

    public final void offerItem(cache.CachedPart part) {
        // Trimming first keeps the total below 120 before the new entry is added.
        synchronized (this.lock) {
            // With 100 primary and 20 secondary entries, one secondary entry is recycled, which
            // leaves 119, and the offer then brings the total to 120.
            trimQueues();
            ((PriorityQueue) this.primaryQueue).offer(part);
        }
    }

    public final ArrayList snapshot() {
        synchronized (this.lock) {
            // Returns a copy taken under the lock, so callers can iterate it while the queues keep
            // changing; the copy is not sorted.
            ArrayList arrayList = new ArrayList((PriorityQueue) this.secondaryQueue);
            arrayList.addAll((PriorityQueue) this.primaryQueue);
            return arrayList;
        }
    }

    // Recycles entries, secondary queue first, until both queues together hold fewer than 120
    public final void trimQueues() {
        synchronized (this.lock) {
            while (((PriorityQueue) this.primaryQueue).size() + ((PriorityQueue) this.secondaryQueue).size() >= 120 && !((PriorityQueue) this.secondaryQueue).isEmpty()) {
                ((cache.CachedPart) ((PriorityQueue) this.secondaryQueue).poll()).bitmap.recycle();
            }
            // This loop is reached only once the secondary queue is empty; for example, 120
            // primary entries lose one and drop to 119.
            while (((PriorityQueue) this.primaryQueue).size() + ((PriorityQueue) this.secondaryQueue).size() >= 120 && !((PriorityQueue) this.primaryQueue).isEmpty()) {
                ((cache.CachedPart) ((PriorityQueue) this.primaryQueue).poll()).bitmap.recycle();
            }
        }
    }
}

/*
 * Keeps a circular doubly-linked queue whose link reads and changes all take one class-wide lock,
 * so an insert succeeds only if the successor the caller read is still in place.
 */
package kotlinx.coroutines.internal;

/**
 * Node of a circular doubly-linked queue. A node alone links to itself. Changes to the links are
 * made under one shared lock, so a reader always sees a consistent pair of neighbours.
 */
public class h_2 {
    static final Object LOCK = new Object();

    volatile h_2 next = this;
    volatile h_2 prev = this;

    /**
     * The node before this one; for a queue head that is the last node.
     */
    public final h_2 n() {
        synchronized (LOCK) {
            return prev;
        }
    }

    /**
     * Links node right after this one, but only while next still follows this node. Returns false
     * when another node got in between, so the caller reads the tail again and retries.
     */
    public final boolean i(h_2 node, h_2 next) {
        synchronized (LOCK) {
            // Example: a caller read tail T with next H; if another insert put N after T first,
            // T.next is N, not H, and nothing is linked.
            if (this.next != next) {
                return false;
            }
            node.prev = this;
            node.next = next;
            next.prev = node;
            this.next = node;
            return true;
        }
    }
}

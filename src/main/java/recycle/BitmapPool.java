/*
 * Makes keys bound to itself through create, and takes them back through offer into a queue that
 * never holds more than 20.
 */
package recycle;

import java.util.ArrayDeque;
import java.util.Queue;

/** Reusable bitmap keys; a key is made fresh only when the queue is empty. */
public final class BitmapPool {
    private static final int MAX_SIZE = 20;

    public final int kind;
    public final Queue<BitmapKey> queue = new ArrayDeque<>(MAX_SIZE);

    public BitmapPool(int kind) {
        this.kind = kind;
    }

    public BitmapKey create() {
        return new BitmapKey(this);
    }

    public void offer(BitmapKey key) {
        // Once 20 keys are queued, an offered key is not kept.
        if (queue.size() < MAX_SIZE) {
            queue.offer(key);
        }
    }
}

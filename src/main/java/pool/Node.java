/*
 * Since next and prev start as the node itself, a lone node is already a one-element ring, so
 * links need no null checks.
 */
package pool;

import java.util.List;

/** A group of values under one key in a circular doubly linked list; a new node links to itself. */
public final class Node {
    public final Object key;
    public List<Object> items;
    public Node next;
    public Node prev;

    public Node(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}

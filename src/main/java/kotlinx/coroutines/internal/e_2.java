package kotlinx.coroutines.internal;

/**
 * Head of a queue of h_2 nodes. It holds no element itself: the queue is empty when the head
 * links only to itself, and its previous node is the tail.
 */
public class e_2 extends h_2 {
}

/*
 * Reads a Collection's size directly and never iterates, so a one-pass iterable is left
 * unconsumed. null is no Collection, so it also gives 10.
 */
package collect;

/**
 * Collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Size to presize a list with: the size of a collection, 10 for any other iterable.
     */
    public static int sizeOf(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }
}

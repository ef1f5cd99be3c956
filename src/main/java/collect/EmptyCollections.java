/*
 * Holds one shared immutable empty list typed as a raw Collection; adding to it throws
 * UnsupportedOperationException.
 */
package collect;

import java.util.Collection;
import java.util.Collections;

/**
 * Shared empty collections.
 */
public final class EmptyCollections {
    public static final Collection EMPTY = Collections.emptyList();

    private EmptyCollections() {
    }
}

/*
 * Returns a new, empty container on every call. Its class is chosen by the kind given at
 * construction, so one factory instance always produces the same class.
 */
package factories;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import factory.InstanceFactory;

/** Makes an empty default collection or map, picked by kind, for a JSON field of interface type. */
public final class CollectionFactory implements InstanceFactory {
    public final int kind;

    public CollectionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createEnumSet() {
        // Kinds 0 to 3 give maps, 4 and 5 give sets, 6 a deque and 7 a list. Any other kind, such
        // as 8 or -1, falls to ConcurrentSkipListMap. All results are raw, untyped containers.
        switch (kind) {
            case 0:
                return new ConcurrentHashMap();
            case 1:
                return new TreeMap();
            case 2:
                return new LinkedHashMap();
            case 3:
                return new LinkedTreeMap();
            case 4:
                return new TreeSet();
            case 5:
                return new LinkedHashSet();
            case 6:
                return new ArrayDeque();
            case 7:
                return new ArrayList();
            default:
                return new ConcurrentSkipListMap();
        }
    }
}

/*
 * Offers static helpers that accept any Iterable and take the Collection path where one exists;
 * sortedWith sorts a fresh copy made by toList.
 */
package lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Copies, searches and sorts of collections. */
public final class ListUtils {

    private ListUtils() {
    }

    /** A new list of the elements, in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        // A Collection's size presizes the list; other iterables let it grow as needed.
        List<T> list = elements instanceof Collection ? new ArrayList<>(((Collection<?>) elements).size()) : new ArrayList<>();
        for (T element : elements) {
            list.add(element);
        }
        return list;
    }

    public static <T> boolean contains(Iterable<? extends T> elements, T element) {
        if (elements instanceof Collection) {
            // A Collection answers through its own contains, so a Set can use hashing instead of a
            // scan.
            return ((Collection<?>) elements).contains(element);
        }
        for (T each : elements) {
            // Nulls match only nulls; other elements match by equals.
            if (each == null ? element == null : each.equals(element)) {
                return true;
            }
        }
        return false;
    }

    /** A new list of the elements sorted by the comparator (stable); the source is unchanged. */
    public static <T> List<T> sortedWith(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        List<T> list = toList(elements);
        list.sort(comparator);
        return list;
    }

    /** The first element, or null for an empty list. */
    public static <T> T firstOrNull(List<? extends T> list) {
        // A list whose first element is null also gives null.
        return list.isEmpty() ? null : list.get(0);
    }
}

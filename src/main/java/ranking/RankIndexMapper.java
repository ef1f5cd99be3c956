/*
 * Static int helpers in which toIndex, indexOf and map all forward to ordinalOf, and matches is
 * plain equality.
 */
package ranking;

/**
 * Helpers for the small enums the build stored as plain ints: the values run from 1 to n and a
 * value's position (its ordinal) is one less.
 */
public final class RankIndexMapper {
    private RankIndexMapper() {
    }

    /** The n values of such an enum, 1 to n. */
    public static int[] values(int n) {
        // n = 3 gives {1, 2, 3}, n = 0 gives an empty array, and a negative n throws
        // NegativeArraySizeException.
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinalOf(int value) {
        // There is no range check, so 0 gives -1.
        return value - 1;
    }

    public static int toIndex(int value) {
        return ordinalOf(value);
    }

    public static int indexOf(int value) {
        return ordinalOf(value);
    }

    public static int map(int value) {
        return ordinalOf(value);
    }

    public static boolean matches(int value, int other) {
        return value == other;
    }
}

/*
 * Joins any number of values into one string through a single StringBuilder, in argument order; a
 * null array, rather than a null part, throws.
 */
package B;

/**
 * Joins its parts in order, as string concatenation does (a null part reads "null").
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}

package util;

/**
 * Text searches used on map urls, names and codes. Null text contains nothing and counts as
 * empty.
 */
public final class MapUrlHelper {

    private MapUrlHelper() {
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return text != null && part != null && text.toString().contains(part);
    }

    /** Whether the name holds the other one, e.g. a station's city "西宁市" and "西宁". */
    public static boolean matches(CharSequence text, CharSequence part) {
        return contains(text, part);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }

    /**
     * Index of {@code part} in {@code text} from {@code start}; the bits of {@code defaults} mark
     * the arguments left at their defaults: 2 start (0), 4 ignoreCase (false).
     */
    public static int indexOf(CharSequence text, String part, int start, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            start = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        String source = text.toString();
        if (ignoreCase) {
            return source.toLowerCase().indexOf(part.toLowerCase(), start);
        }
        return source.indexOf(part, start);
    }

    /** Last index of {@code part}; {@code defaults} marks the search from the end, case kept. */
    public static int lastIndexOf(CharSequence text, String part, int defaults) {
        return text.toString().lastIndexOf(part);
    }

    /** A split limit must not be negative. */
    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    /**
     * The query a map page reloads with: its time key at the current time, and the time of the
     * load before under the key with "Last" added, so the page can tell a refresh.
     */
    public static String buildRefreshQuery(String key, String previous, String current) {
        return "&" + key + "=" + current + "&" + key + "Last=" + previous;
    }
}

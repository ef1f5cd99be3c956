/*
 * Splits the stored text on each backslash-u marker and turns every hex run between markers back
 * into one char.
 */
package codec;

/**
 * Reads back the login info that LoginVM.saveLoginInfo stores as "\\u" plus the hex code of each
 * character (no zero padding, e.g. "\\u7b\\u22").
 */
public final class PrefCodec {
    private PrefCodec() {
    }

    public static String decode(String encoded) {
        // null and empty input come back unchanged.
        if (encoded == null || encoded.isEmpty()) {
            return encoded;
        }
        StringBuilder sb = new StringBuilder();
        for (String part : encoded.split("\\\\u")) {
            if (!part.isEmpty()) {
                sb.append((char) Integer.parseInt(part, 16));
            }
        }
        return sb.toString();
    }
}

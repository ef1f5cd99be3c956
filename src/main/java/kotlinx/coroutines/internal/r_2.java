/*
 * Holds a label used only for printing: a token built with symbol X prints as <X>.
 */
package kotlinx.coroutines.internal;

/**
 * A named marker object. Tokens are compared by identity; a resume token says that a waiting
 * continuation accepted a value.
 */
public final class r_2 {
    public final String symbol;

    public r_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}

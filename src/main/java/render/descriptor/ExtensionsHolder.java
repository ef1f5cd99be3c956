/*
 * Stateless singleton that implements TrendType and is reached through INSTANCE.
 */
package render.descriptor;

public final class ExtensionsHolder implements TrendType {
    public static final ExtensionsHolder INSTANCE = new ExtensionsHolder();
}

/*
 * Holds a single class loader, set once at construction.
 */
package app.reflect;

public final class ClassLoaderHolder {
    public final ClassLoader loader;

    public ClassLoaderHolder(ClassLoader classLoader) {
        this.loader = classLoader;
    }
}

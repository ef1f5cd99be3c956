/*
 * Reads ARouter's static providersIndex field by reflection once, when this class loads, and
 * exposes that same map object.
 */
package routing;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.lang.reflect.Field;
import java.util.Map;

/** ARouter's index of providers by class name, which the library keeps package-private in its Warehouse. */
public final class RouteRegistry {

    /**
     * A reflection failure is thrown during class initialization, so the first access to this
     * class gets ExceptionInInitializerError.
     */
    public static final Map<String, RouteMeta> providerIndex = read();

    private RouteRegistry() {
    }

    @SuppressWarnings("unchecked")
    private static Map<String, RouteMeta> read() {
        try {
            Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
            field.setAccessible(true);
            // get(null) reads a static field, and it returns the Warehouse's own map, not a copy.
            return (Map<String, RouteMeta>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter's provider index is not available", e);
        }
    }
}

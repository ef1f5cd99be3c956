/*
 * Builds instances of rawType without calling any constructor, through Gson's UnsafeAllocator, so
 * fields keep their JVM defaults (zero, false or null) until deserialization fills them. Each call
 * allocates a new object. Any failure is rethrown unchecked, with the full generic type named in
 * the message.
 */
package app.network2;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

import factory.InstanceFactory;

/** Last resort for JSON types without a usable constructor: allocates without running one. */
public final class UnsafeObjectFactory implements InstanceFactory {
    public final Class rawType;
    public final Type type;

    public UnsafeObjectFactory(Class rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }

    @Override
    public Object createEnumSet() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance(rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + type
                    + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }
}

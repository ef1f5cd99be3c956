/*
 * Reads the type argument from the generic superclass, so new ListTypeToken<List<Foo>>() {} gives
 * List<Foo>.
 */
package jsonreflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures the type argument of an anonymous or named subclass (as Gson's TypeToken does), so
 * JSON can be parsed into that generic type through {@link #type}.
 */
public class ListTypeToken<T> {
    public final Type type;

    protected ListTypeToken() {
        // A raw subclass has no ParameterizedType superclass, so this cast throws.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}

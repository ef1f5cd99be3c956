package token;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for Gson: subclass it with the type argument, or pass the type in.
 */
public class ListTypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;

    @SuppressWarnings("unchecked")
    protected ListTypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        TypeToken<?> token = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.type = token.getType();
        this.rawType = (Class<? super T>) token.getRawType();
    }

    @SuppressWarnings("unchecked")
    public ListTypeToken(Type type) {
        TypeToken<?> token = TypeToken.get(type);
        this.type = token.getType();
        this.rawType = (Class<? super T>) token.getRawType();
    }
}

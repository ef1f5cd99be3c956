/*
 * A thin wrapper over one shared Gson instance; every method delegates to it, and they differ only
 * in argument order and in how the target type is given.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The app's JSON reading and writing (Gson). Empty or null text reads as null.
 */
public class JsonParser {

    private final Gson gson = new Gson();
    public final boolean lenient = false;

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    /**
     * Does the same as fromJson(Class, String).
     */
    public <T> T parse(Class<T> type, String json) {
        return fromJson(type, json);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** Reads a JSON array of {@code type}. */
    public <T> List<T> parseObject(Class<T> type, String json) {
        // Builds List<type> at runtime, so Gson creates elements of the given class rather than
        // generic maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}

/*
 * Static helpers that read and write typed values in one private SharedPreferences file. Each
 * reader supplies its own default, so callers pass none, and lists go through Gson to a JSON
 * string and back.
 */
package okio;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings in the "weatherInfo" preferences. A list of texts is kept as a JSON array,
 * in its order.
 */
public final class PrefsUtils {

    public static final String PREFS_NAME = "weatherInfo";

    private PrefsUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // The file is looked up on every call rather than cached, so any Context of the app can be
        // passed.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }

    /** The stored text, or "" when none is stored. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored flag, or false when none is stored. */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /** The stored list, or an empty list when none is stored. */
    public static List<String> getStringList(Context context, String key) {
        String json = prefs(context).getString(key, null);
        // A missing key (the null default) and an empty string both yield a new empty list.
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass carries the ArrayList<String> type, so Gson builds a
        // list of strings.
        List<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() { }.getType());
        // Gson parses a stored JSON null to null, and that case becomes an empty list too.
        return list != null ? list : new ArrayList<>();
    }

    public static void putStringList(Context context, String key, List<String> values) {
        putString(context, key, new Gson().toJson(values));
    }
}

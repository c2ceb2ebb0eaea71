/*
 * Reads and writes app-wide values in one private preferences file named "app_settings", opened
 * afresh on each call through the context AppContextHolder gives. Every write goes through
 * apply(), which changes the in-memory values at once and saves them to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// App-wide settings kept in the "app_settings" preferences.
public final class AppSettings {
    public static SharedPreferences prefs() {
        return AppContextHolder.get().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * The value comes before the key here, unlike in putString.
     */
    public static void putLong(long value, String key) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    // The value stored under key (a Boolean, Integer, Float, Long or String), or def when none is.
    public static Object get(String key, Object def) {
        Object v = prefs().getAll().get(key);
        return v != null ? v : def;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor e = prefs().edit();
        // The value's runtime type picks the putter. A null value removes the key. Any other type
        // is stored as its toString(), so a Double 1.5 comes back from get as the String "1.5".
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value == null) e.remove(key);
        else e.putString(key, value.toString());
        e.apply();
    }
}

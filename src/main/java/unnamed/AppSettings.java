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

    public static void putLong(long value, String key) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }
}

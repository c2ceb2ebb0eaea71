package unnamed;

import android.content.SharedPreferences;

// Settings kept in shared preferences.
public class StoredSettings {
    public final SharedPreferences prefs;

    public StoredSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}

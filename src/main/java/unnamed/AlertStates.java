/*
 * Caches one AlertState per alert id, loading the saved seen ids on the first getState call;
 * AlertState.apply edits seenIds and save writes them back.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;

// Which weather alerts the user has seen, kept in the "alert_states" preferences as a set of ids.
public final class AlertStates {
    public final HashMap<String, AlertState> states = new HashMap<>();
    public final HashSet<String> seenIds = new HashSet<>();
    public boolean loaded;

    private SharedPreferences prefs() {
        return AppContextHolder.get().getSharedPreferences("alert_states", 0);
    }

    public AlertState getState(WeatherAlert alert) {
        // loaded is set first, so the stored set is read only once per instance.
        if (!loaded) {
            loaded = true;
            seenIds.addAll(prefs().getStringSet("seen", new HashSet<>()));
        }
        AlertState s = states.get(alert.getId());
        if (s == null) {
            s = new AlertState(this, alert.getId());
            s.isSeen = seenIds.contains(alert.getId());
            states.put(alert.getId(), s);
        }
        return s;
    }

    public void save() {
        // A copy is written, since Android forbids changing a set handed to putStringSet.
        prefs().edit().putStringSet("seen", new HashSet<>(seenIds)).apply();
    }
}

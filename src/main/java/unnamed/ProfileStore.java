/*
 * Keeps named profile editors in a static map. edit makes a fresh editor seeded with a copy of the
 * saved one's params and pressure level, so its changes stay apart until commit puts that editor
 * into the map under its name. The commit replaces the earlier editor.
 */
package unnamed;

import java.util.HashMap;

// Saved setting profiles by name; edit gives a profile's editor, commit saves it.
public final class ProfileStore {
    // The parameters of one profile.
    public static class Editor {
        public final String name;
        public final HashMap<String, String> params = new HashMap<>();
        public final Signal onChange = new Signal();
        public String pressureLevel;

        public Editor(String name) {
            this.name = name;
        }

        public void setPressureLevel(String level) {
            pressureLevel = level;
            // Listeners hear of every set, even when the level is unchanged.
            onChange.dispatch();
        }

        public void commit() {
            saved.put(name, this);
        }
    }

    public static final HashMap<String, Editor> saved = new HashMap<>();

    public static Editor edit(String name) {
        Editor e = new Editor(name);
        Editor old = saved.get(name);
        if (old != null) {
            e.params.putAll(old.params);
            e.pressureLevel = old.pressureLevel;
        }
        return e;
    }
}

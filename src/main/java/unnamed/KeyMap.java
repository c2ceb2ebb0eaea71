/*
 * Thin wrapper over a HashMap from any keys to StateRegistry; set replaces an existing entry and
 * remove returns the old registry or null.
 */
package unnamed;

import java.util.HashMap;

// A map from keys to state registries.
public class KeyMap {
    public final HashMap<Object, StateRegistry> map = new HashMap<>();

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public void set(Object key, StateRegistry registry) {
        map.put(key, registry);
    }

    public StateRegistry remove(Object key) {
        return map.remove(key);
    }
}

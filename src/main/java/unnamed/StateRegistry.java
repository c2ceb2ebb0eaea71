package unnamed;

import java.util.HashMap;

// Saves and restores values by key.
public class StateRegistry {
    public final HashMap<String, Object> restored = new HashMap<>();
    public final HashMap<String, Object> saved = new HashMap<>();

    public Object consumeRestored(String key) {
        return restored.remove(key);
    }
}

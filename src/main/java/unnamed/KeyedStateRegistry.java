package unnamed;

import java.util.HashMap;

// State registries by key, and states saved by key until their registry comes.
public class KeyedStateRegistry {
    public final KeyMap registries = new KeyMap();
    /**
     * Kept apart from registries until a registry for the key exists.
     */
    public final HashMap<Object, Object> savedStates = new HashMap<>();
}

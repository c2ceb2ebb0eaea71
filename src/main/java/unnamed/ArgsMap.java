package unnamed;

import java.util.HashMap;

// The arguments a screen was opened with.
public class ArgsMap {
    public final HashMap<String, Object> values = new HashMap<>();

    public String getString(String key) {
        Object v = values.get(key);
        // Null when the key is missing or its value is not a String.
        return v instanceof String ? (String) v : null;
    }
}

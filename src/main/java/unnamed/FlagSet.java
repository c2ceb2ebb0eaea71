package unnamed;

import java.util.HashMap;

// Named on/off flags.
public class FlagSet {
    public final HashMap<String, Boolean> flags = new HashMap<>();

    public void set(String key, boolean value) {
        flags.put(key, value);
    }

    public boolean get(String key) {
        // A missing key reads as false.
        Boolean v = flags.get(key);
        return v != null && v;
    }
}

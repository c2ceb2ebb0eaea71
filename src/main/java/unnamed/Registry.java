package unnamed;

import java.util.HashMap;

// Values registered by key.
public class Registry {
    // The landscapes the debug shots go through: one with no names of its own (the app's locale, the default season).
    public static final java.util.ArrayList<Entry> shotEntries = new java.util.ArrayList<>(java.util.List.of(new Entry()));

    public static java.util.ArrayList<Entry> getEntries() {
        // Returns the shared list itself, so changes to it change which landscapes the shots go
        // through.
        return shotEntries;
    }

    /**
     * Each instance has its own map, unlike the static shot list.
     */
    public final HashMap<String, Object> entries = new HashMap<>();

    // Home, as a place the village's people and animals are sent to.
    public static final TargetRef homePlace = ActivitySpot.HOME;
}

package unnamed;

import java.util.HashMap;

// A theme: its resources by key and a style source that overrides its styles.
public class ThemeHost {
    // The theme's resources by key.
    public static class Resources {
        public final HashMap<String, Object> values = new HashMap<>();

        public Object lookup(String key) {
            // Gives null both for an unknown key and for a key stored with a null value.
            return values.get(key);
        }
    }

    /**
     * Null when nothing overrides the theme's styles.
     */
    public StyleSource override;
    public final Resources resources = new Resources();

    public Resources resources() {
        return resources;
    }
}

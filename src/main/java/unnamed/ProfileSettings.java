package unnamed;

import java.util.ArrayList;

// Settings made of properties under a named profile; changing one makes the profile "custom".
public class ProfileSettings {
    // The settings' properties.
    public static class PropertyGroup {
        public final ArrayList<SettingProperty> properties = new ArrayList<>();
    }

    /**
     * Starts as "default". Changing a property switches it to "custom".
     */
    public final SettingProperty profileProperty = new SettingProperty("profile", "default");
    public final PropertyGroup propertyGroup = new PropertyGroup();
    public boolean isDisposed;
    public boolean isUpdating;

    /**
     * Linear search; the first property with an equal key wins. Returns null when none matches.
     */
    public SettingProperty findProperty(String key) {
        for (SettingProperty p : propertyGroup.properties) {
            if (p.key.equals(key)) return p;
        }
        return null;
    }
}

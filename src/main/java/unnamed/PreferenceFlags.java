package unnamed;

import java.util.Map;

// The saved start-up flags of Preferences; invalidated when one changes so that they are written again.
public final class PreferenceFlags extends SettingsNode {
    public PreferenceFlags() {
        super("flags");
    }

    /**
     * Writes into Preferences' static fields, so every PreferenceFlags instance reads and writes
     * the same three flags.
     */
    @Override
    public void doReadJson(kotlinx.serialization.json.JsonObject json) {
        // A missing key reads as false.
        Preferences.isReady = Utils.getBoolean(json, "ready", false);
        Preferences.isActive = Utils.getBoolean(json, "active", false);
        Preferences.isEnabled = Utils.getBoolean(json, "enabled", false);
    }

    @Override
    public void doWriteJson(Map map) {
        // The trailing false is the default passed for each flag.
        Utils.putBoolean(map, "ready", Preferences.isReady, false);
        Utils.putBoolean(map, "active", Preferences.isActive, false);
        Utils.putBoolean(map, "enabled", Preferences.isEnabled, false);
    }
}

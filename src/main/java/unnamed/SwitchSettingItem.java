package unnamed;

// An on/off settings entry.
public final class SwitchSettingItem extends SettingItem {
    // Set when a free user turned on an option that needs the full version.
    public final SettingValue upgradeRequest = new SettingValue(Boolean.FALSE);

    public SwitchSettingItem(String key, String title) {
        // The setting and upgradeRequest both start false.
        super(key, new SettingValue(Boolean.FALSE));
        this.title = title;
    }
}

package unnamed;

// A settings entry that edits a stored value.
public class SettingItem extends SettingsItem {
    public SettingValue value;
    /**
     * Defaults to the shared owner and can be reassigned per item.
     */
    public SettingsOwner owner = SettingsOwner.instance;

    public SettingItem(String key, SettingValue value) {
        super(key);
        this.value = value;
    }
}

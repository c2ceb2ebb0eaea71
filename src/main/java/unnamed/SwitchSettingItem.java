package unnamed;

// An on/off settings entry.
public final class SwitchSettingItem extends SettingItem {
    public SwitchSettingItem(String key, String title) {
        super(key, new SettingValue(Boolean.FALSE));
        this.title = title;
    }
}

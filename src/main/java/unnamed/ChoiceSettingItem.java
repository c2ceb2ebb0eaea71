package unnamed;

// A settings entry that opens a list of choices; kind tells which list.
public final class ChoiceSettingItem extends SettingsItem {
    public final int kind;

    public ChoiceSettingItem(String key, int kind) {
        // The key goes to SettingsItem; the kind stays here.
        super(key);
        this.kind = kind;
    }
}

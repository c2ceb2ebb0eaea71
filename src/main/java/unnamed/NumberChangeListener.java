package unnamed;

// A settings item holding a number; its changes are told to the owner.
public abstract class NumberChangeListener extends SettingItem {
    /**
     * key and value are passed on unchanged to SettingItem.
     */
    public NumberChangeListener(String key, SettingValue value) {
        super(key, value);
    }
}

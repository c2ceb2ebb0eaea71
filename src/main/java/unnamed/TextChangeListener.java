package unnamed;

// A settings item holding text; its changes are told to the owner.
public abstract class TextChangeListener extends SettingItem {
    /**
     * Key and value go straight to SettingItem; nothing is added at this level.
     */
    public TextChangeListener(String key, SettingValue value) {
        super(key, value);
    }
}

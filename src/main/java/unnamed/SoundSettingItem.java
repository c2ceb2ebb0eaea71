package unnamed;

// A volume settings entry, 0..100.
public final class SoundSettingItem extends NumberChangeListener {
    public SoundSettingItem(String key) {
        // Initial value 0.
        super(key, new SettingValue(0));
    }
}

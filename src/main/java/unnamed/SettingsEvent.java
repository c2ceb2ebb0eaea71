package unnamed;

// A settings entry that tells its listener when it is chosen.
public class SettingsEvent extends PreferenceBase {
    /**
     * Each entry has its own signal, created with the entry.
     */
    public final Signal listener = new Signal();

    public SettingsEvent(String key) {
        super(key);
    }
}

package unnamed;

// Owns the settings items: each item's value change is told here and passed on to onChange's listeners.
public class SettingsOwner {
    public static final SettingsOwner instance = new SettingsOwner();
    public final Signal onChange = new Signal();

    public void onChanged(SettingItem item) {
        // Dispatches on every call; no equality check is done here.
        onChange.dispatch(item);
    }
}

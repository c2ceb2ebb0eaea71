package unnamed;

// The second store of saved app data.
public class SecondaryStore extends StoredSettings {
    public SecondaryStore(android.content.SharedPreferences prefs) {
        // All storage behaviour comes from StoredSettings over these preferences.
        super(prefs);
    }
}

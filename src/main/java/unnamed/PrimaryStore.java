package unnamed;

// The main store of saved app data.
public class PrimaryStore extends StoredSettings {
    public PrimaryStore(android.content.SharedPreferences prefs) {
        // Everything is stored in the given shared preferences.
        super(prefs);
    }
}

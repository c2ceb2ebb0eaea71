package unnamed;

// One entry of a settings page, found by its key.
public class PreferenceBase {
    public final String key;
    /**
     * Entries start visible.
     */
    public boolean visible = true;

    public PreferenceBase(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // For logs. Example: "PreferenceBase: key=units, visible=true".
        return getClass().getSimpleName() + ": key=" + key + ", visible=" + visible;
    }
}

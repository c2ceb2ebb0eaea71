package unnamed;

// A settings view refreshed when its data changes.
public class SettingsView {
    public int refreshCount;

    public void refresh() {
        // Each call adds one, with no other effect.
        refreshCount++;
    }
}

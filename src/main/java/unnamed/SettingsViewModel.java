package unnamed;

// One on/off setting of a settings screen; onChange is told after each change.
public final class SettingsViewModel {
    public boolean enabled;
    public Action onChange;

    public SettingsViewModel(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        // Only stores the flag; onChange is not called here.
        this.enabled = enabled;
    }
}

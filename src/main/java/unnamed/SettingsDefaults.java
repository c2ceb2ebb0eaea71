package unnamed;

// Default settings of one kind, built from the shared constants.
public final class SettingsDefaults {
    public final int kind;
    public final Constants constants;

    /**
     * Keeps the kind and the shared constants as given.
     */
    public SettingsDefaults(int kind, Constants constants) {
        this.kind = kind;
        this.constants = constants;
    }
}

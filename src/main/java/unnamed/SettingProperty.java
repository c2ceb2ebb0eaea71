package unnamed;

// A named setting whose value is held in an observable state.
public class SettingProperty {
    public final String key;
    public final SettingValue state;

    public SettingProperty(String key, Object value) {
        this.key = key;
        // Each property gets its own state, holding the initial value.
        this.state = new SettingValue(value);
    }
}

package unnamed;

// A value that tells its listeners when it changes.
public class ObservableState implements ReadableState {
    public final SettingValue value;

    public ObservableState(Object initial) {
        // The initial value is wrapped, and all reads and writes go through SettingValue.
        value = new SettingValue(initial);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    public void setValue(Object v) {
        value.setValue(v);
    }
}

package unnamed;

// The state value of a list selection: whether it is going on.
public class SelectionValue extends SelectionState {
    public final boolean active;

    public SelectionValue(boolean active) {
        super(active);
        // Kept in its own field; isActive holds the same value.
        this.active = active;
    }

    // A selection holder with no selection going on.
    public static SelectionState holder() {
        SelectionState s = new SelectionState(false);
        // Its state reports no selection going on.
        s.state = new SettingValue(new SelectionValue(false));
        return s;
    }
}

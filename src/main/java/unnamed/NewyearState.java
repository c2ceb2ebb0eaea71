package unnamed;

// Whether the new-year decorations are on; onChange tells of a switch.
public class NewyearState {
    public boolean enabled;
    public final Signal onChange = new Signal();

    public void setEnabled(boolean enabled) {
        // Setting the same value again dispatches nothing.
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        onChange.dispatch(this);
    }
}

package unnamed;

// Whether a list selection is going on.
public class SelectionState {
    public boolean isActive;

    public SelectionState(boolean isActive) {
        this.isActive = isActive;
    }
}

package unnamed;

// Counts state changes.
public final class StateTracker {
    public int changes;

    public void changed() {
        changes++;
    }
}

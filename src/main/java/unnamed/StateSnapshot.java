package unnamed;

// A snapshot of observable state, taken at one moment.
public class StateSnapshot {
    public final long id;

    public StateSnapshot(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}

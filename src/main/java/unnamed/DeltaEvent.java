package unnamed;

// An event carrying a delta of what changed.
public class DeltaEvent {
    public final Object delta;

    public DeltaEvent(Object delta) {
        this.delta = delta;
    }
}

package unnamed;

// An event carrying a delta of what changed.
public class DeltaEvent extends Message {
    public final Object delta;

    // A change message whose payload is the delta.
    public DeltaEvent(Object delta) {
        super(NamedPlaceholder.CHANGE);
        this.delta = delta;
        // payload is set too, so code reading only the Message fields still sees the delta.
        payload = delta;
    }
}

package unnamed;

// The state of a form field: its input, whether it is busy, and who is told of updates.
public class FormState {
    public final ObservableState input = new ObservableState(null);
    public final ObservableState busy = new ObservableState(false);
    /**
     * A no-op by default, so it can be called without a null check.
     */
    public Callback0 onUpdated = () -> kotlin.Unit.INSTANCE;
    // The state holder the form writes to.
    public StateHolder boundRef;
}

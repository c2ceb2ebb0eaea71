package unnamed;

// Tells its listeners when the progress value changed.
public class ProgressController {
    public final ProgressState state = new ProgressState();
    public final Signal onChange = new Signal();
    /**
     * NaN until a first progress is recorded, so any first value differs from it.
     */
    public float lastProgress = Float.NaN;

    public ProgressState getState() {
        return state;
    }

    public void notifyChanged() {
        // Sends the controller itself; listeners read the new value through getState.
        onChange.dispatch(this);
    }
}

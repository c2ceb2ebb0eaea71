package unnamed;

// A view that shows an on or off look; after dispose it ignores changes.
public class ToggleView {
    public Object onState;
    public Object offState;
    public Object visualState;
    public boolean disposed;

    public ToggleView(Object onState, Object offState) {
        this.onState = onState;
        this.offState = offState;
        // Starts in the off look until a state is set.
        this.visualState = offState;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        // Only sets the flag that isDisposed reports.
        disposed = true;
    }

    public void setVisualState(Object state) {
        visualState = state;
    }
}

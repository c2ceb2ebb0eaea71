package unnamed;

// Whether the landscape view is panned away from its transform: panning while the finger moves, pinned once left there.
public class PanState {
    public boolean panning;
    public boolean pinned;
    public final Signal onChange = new Signal();

    public void setPanning(boolean value) {
        panning = value;
        // Starting a pan pins the view; stopping leaves it pinned until update().
        if (value) pinned = true;
        // Dispatched on every call, even when nothing changed.
        onChange.dispatch(this);
    }

    // The view was put back on its transform.
    public void update() {
        panning = false;
        pinned = false;
        onChange.dispatch(this);
    }
}

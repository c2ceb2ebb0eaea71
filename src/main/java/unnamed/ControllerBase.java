package unnamed;

// A controller of the main activity: started and disposed with it; it also reacts to the device's thermal state.
public abstract class ControllerBase extends ThermalWatcher {
    public final ControllerContext context;
    public boolean started;
    public boolean disposed;

    public ControllerBase(ControllerContext context) {
        this.context = context;
    }

    public final void start() {
        started = true;
        onStart();
    }

    public final void dispose() {
        disposed = true;
        onDispose();
    }

    public void onStart() {
    }

    public void onDispose() {
    }
}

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
        // Set before onStart, so overrides already see started.
        started = true;
        onStart();
    }

    public final void dispose() {
        disposed = true;
        onDispose();
    }

    public void onStart() {
    }

    // Work held back while the controller is busy or locked; finishPending() runs it.
    public boolean busy;
    public boolean locked;
    public final java.util.ArrayList<Runnable> pending = new java.util.ArrayList<>();

    public void finishPending() {
        // Copied and cleared first, so work queued while this runs waits for the next call.
        java.util.ArrayList<Runnable> work = new java.util.ArrayList<>(pending);
        pending.clear();
        for (Runnable r : work) r.run();
    }

    public void onDispose() {
    }
}

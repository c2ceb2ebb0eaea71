package unnamed;

// Runs a thermal watcher's reaction on the main thread.
public final class ThermalRunnable implements Runnable {
    public final ThermalWatcher watcher;
    public final int kind;

    public ThermalRunnable(ThermalWatcher watcher, int kind) {
        this.watcher = watcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The kind is not passed on, so every kind gets the same reaction.
        watcher.onThermalChange();
    }
}

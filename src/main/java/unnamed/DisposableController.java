package unnamed;

// A controller of a stage that refreshes until disposed.
public abstract class DisposableController {
    public final Stage stage;
    public boolean disposed;

    public DisposableController(Stage stage) {
        this.stage = stage;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public abstract void refresh();

    public void dispose() {
        // Only sets the flag; nothing here stops refresh(), so callers check isDisposed().
        disposed = true;
    }
}

package unnamed;

// The handle of a running load; disposing it tells the loader the result is no longer wanted.
public class LoadHandle {
    public boolean disposed;

    public void dispose() {
        // This only sets a flag, which the loader has to check. Disposing twice is harmless.
        disposed = true;
    }
}

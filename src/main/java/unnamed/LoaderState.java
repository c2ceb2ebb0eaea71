package unnamed;

// Whether a loader is loading now.
public class LoaderState {
    public boolean loading;

    public boolean isLoading() {
        // The field is read directly, with no synchronization.
        return loading;
    }
}

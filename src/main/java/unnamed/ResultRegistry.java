package unnamed;

// Where an activity result goes.
public class ResultRegistry {
    public ShareCallback callback;

    public void setCallback(ShareCallback callback) {
        // Replaces any earlier callback, so only one callback is held at a time.
        this.callback = callback;
    }
}

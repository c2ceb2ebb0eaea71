package unnamed;

// A signal of a job or view: listeners get each dispatched value.
public class Signal extends DeviceInfo {
    public Signal() {
        // Passes async false to the base.
        super(false);
    }

    public void addOnce(EventListener listener) {
        once(listener);
    }

    public void addOnce(kotlin.Function<?> listener) {
        once(listener);
    }
}

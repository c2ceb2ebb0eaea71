package unnamed;

// A signal of a display object: listeners get each dispatched value.
public class EventSignal extends DeviceInfo {
    public EventSignal(boolean async) {
        // The async flag goes to DeviceInfo unchanged, and this class adds nothing.
        super(async);
    }
}

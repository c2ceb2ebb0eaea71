package unnamed;

// A signal fired without a payload.
public class ShowSignal extends DeviceInfo {
    public ShowSignal(boolean async) {
        super(async);
    }

    public void fire() {
        // Listeners always receive null as the value.
        dispatch(null);
    }
}

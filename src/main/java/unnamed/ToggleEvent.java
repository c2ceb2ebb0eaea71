package unnamed;

// A toggle was switched on or off.
public class ToggleEvent {
    /**
     * True when the toggle was switched on.
     */
    public final boolean isOn;

    public ToggleEvent(boolean isOn) {
        this.isOn = isOn;
    }
}

package unnamed;

// Moves the landscape with the device's tilt while active and enabled.
public class ParallaxController {
    public boolean active;
    public boolean enabled;

    /**
     * Moving needs both active and enabled; each flag is set on its own.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

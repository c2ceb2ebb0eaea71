package unnamed;

// The layer of a landscape that follows the location (its light and weather); off until the location is known.
public class LocationLayer {
    public boolean active;

    public void setActive(boolean value) {
        // Only the flag changes; nothing is redrawn or notified here.
        active = value;
    }
}

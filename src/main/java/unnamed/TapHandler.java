package unnamed;

// Told of a tap.
public interface TapHandler {
    /**
     * Receives the TouchEvent, not a TapEvent.
     */
    void onTap(TouchEvent touch);
}

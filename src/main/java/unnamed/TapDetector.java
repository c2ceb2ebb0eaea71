package unnamed;

// Tells taps from drags: a press released without moving is a tap.
public class TapDetector {
    /**
     * Set on movement; a release with moved still false counts as a tap.
     */
    public boolean moved;
    public TapHandler handler;
}

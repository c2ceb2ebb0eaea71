package unnamed;

import java.util.List;

// A change of one pointer: its time, position (packed x, y floats), earlier positions, and press state now and before.
public class PointerChange {
    public final long uptimeMillis;
    /**
     * x and y floats packed into one long; read them with OffsetMath.
     */
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    /**
     * Not set by the constructor, so null until assigned.
     */
    public List<HistoricalChange> historical;

    public PointerChange(long uptimeMillis, long position, boolean pressed, boolean previousPressed) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}

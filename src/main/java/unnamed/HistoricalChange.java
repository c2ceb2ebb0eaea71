package unnamed;

// An earlier position of a pointer within one event (position as packed x, y floats).
public class HistoricalChange {
    public final long uptimeMillis;
    /**
     * Both floats are packed into one long; unpack them before using them as coordinates.
     */
    public final long position;

    public HistoricalChange(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }
}

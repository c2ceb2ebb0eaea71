package unnamed;

// Makes a button pulse in size every four seconds.
public class Pulse {
    public final Button2 button;
    public final LandscapeClock clock;
    /**
     * Null until set.
     */
    public HitRect hitRect;
    public long elapsed;

    public Pulse(Button2 button, LandscapeClock clock) {
        this.button = button;
        this.clock = clock;
    }
}

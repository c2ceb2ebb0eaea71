package unnamed;

// The moment a landscape shows, read from its clock.
public class LandscapeMoment {
    public final LandscapeClock clock = new LandscapeClock();

    /**
     * Reads the clock on every call; no time is kept here.
     */
    public long getLocalTime() {
        return clock.now();
    }
}

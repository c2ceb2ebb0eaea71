package unnamed;

// Whether a landscape shows night: its light is below half.
public class Daylight {
    public final LandscapeContext context;

    public Daylight(LandscapeContext context) {
        this.context = context;
    }

    public boolean isNight() {
        // Strictly below 0.5, so a light level of exactly 0.5 counts as day.
        return context.lightLevel < 0.5f;
    }
}

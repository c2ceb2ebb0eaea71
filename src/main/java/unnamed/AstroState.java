package unnamed;

/** The sky of a landscape's moment: where the sun stands. */
public class AstroState {
    /**
     * One position per state, made with it and never replaced.
     */
    public final SunPosition sunPosition = new SunPosition();

    public SunPosition getSunPosition() {
        return sunPosition;
    }
}

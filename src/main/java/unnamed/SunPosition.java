package unnamed;

/** The sun's place in the sky. */
public class SunPosition {
    /**
     * Final, so the same SkyPoint lives as long as this object.
     */
    public final SkyPoint position = new SkyPoint();
}

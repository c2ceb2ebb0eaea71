package unnamed;

/** A point of the sky: its elevation above the horizon and its azimuth, in degrees. */
public class SkyPoint {
    /**
     * Starts 45 degrees up, halfway between the horizon and straight overhead.
     */
    public double elevation = 45.0;
    public double azimuth;
}

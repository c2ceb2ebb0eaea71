package unnamed;

// What a weather overlay shows: the weather (sky) and the location it is for.
public class WeatherResult {
    public final SkyModel sky = new SkyModel();
    /**
     * The location is null until set; the sky exists from the start.
     */
    public LocationInfoHolder location;
}

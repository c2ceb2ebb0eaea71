package unnamed;

// What a forecast panel shows: the selected day and its weather.
public class ForecastModel {
    /**
     * Both parts are created once and final, so they are updated in place.
     */
    public final ForecastDay day = new ForecastDay();
    public final SkyModel sky = new SkyModel();
}

package unnamed;

/** The weather at the moment: temperature, precipitation and clouds. */
public class WeatherNow {
    public final MeasuredValue temperature;
    public final Precipitation precipitation = new Precipitation();
    // The cloud cover by name: "clear", "fair", "partlyCloudy", "mostlyCloudy", "overcast".
    public final CloudCover clouds = new CloudCover();
    public final Thunder thunder = new Thunder();

    /**
     * Only the exact name "clear" counts: "fair" gives false, and so does a null value.
     */
    public boolean isClear() {
        return "clear".equals(clouds.value);
    }

    public WeatherNow(MeasuredValue temperature) {
        this.temperature = temperature;
    }
}

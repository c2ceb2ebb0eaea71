package unnamed;

// Which parts of the weather changed.
public class WeatherDelta {
    public boolean all;
    public boolean temperatureChanged;
    public boolean precipitationChanged;
    public boolean windChanged;
    public boolean cloudsChanged;
}

package unnamed;

// Which parts of a landscape context changed.
public class ContextDelta {
    public boolean all;
    public boolean timeChanged;
    public boolean locationChanged;
    public boolean lightChanged;
    public boolean seasonChanged;
    public boolean unitsChanged;
    public WeatherDelta weather;

    // Set when the time of day changed.
    public boolean timeOfDay;
}

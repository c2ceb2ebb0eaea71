package unnamed;

// The weather of a landscape context.
public class ContextWeather {
    public final Temperature temperature = new Temperature();

    /**
     * Declared after temperature, which must already exist when current is built.
     */
    public final WeatherNow current = new WeatherNow(temperature.current);
    // The sky as the service reports it (it shares the current weather's clouds), and the signal of weather changes.
    public final Sky sky = new Sky(current.clouds);
    public final Signal onChange = new Signal();
    public final Visibility visibility = new Visibility();
    public final Wind wind = new Wind();

    // Warm enough to go without a shirt (25 °C and more).
    public boolean isWarm() {
        // The boundary counts: exactly 25.0 is warm.
        return temperature.current.value >= 25.0;
    }

    // No rain or snow falling and no thunder.
    public boolean isFair() {
        // Thunder counts only at an intensity above zero.
        return !current.precipitation.isFalling() && !(current.thunder.intensity > 0.0f);
    }

    public boolean isRaining() {
        return current.precipitation.isFalling() && !current.precipitation.isSnow();
    }

    public Temperature getTemperature() {
        return temperature;
    }
}

package unnamed;

// What a landscape context shows: its weather.
public class ContextModel {
    public final ContextWeather weather = new ContextWeather();
}

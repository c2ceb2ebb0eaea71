package unnamed;

// The weather of a landscape context.
public class ContextWeather {
    public final Temperature temperature = new Temperature();

    public Temperature getTemperature() {
        return temperature;
    }
}

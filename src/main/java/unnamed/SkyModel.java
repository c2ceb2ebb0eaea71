package unnamed;

/**
 * The weather that the landscape's overlays show: filled from the current weather record of the
 * shown location. hasData, available and loaded all tell whether there is a record.
 */
public class SkyModel {
    public boolean hasData;
    public boolean available;
    public boolean loaded;
    public float temperature = Float.NaN;
    public float humidity = Float.NaN;
    public float rain = Float.NaN;
    public float snow = Float.NaN;
    public long sunrise;
    public final WindState wind = new WindState();
    public final PressureState pressure = new PressureState();
    public final UvIndex uvIndex = new UvIndex();
    public final WaterTemperature waterTemperature = new WaterTemperature();

    public void update(CurrentWeatherRecord record) {
        // All three flags follow the record. On null they go false and every value keeps what it
        // last held.
        hasData = available = loaded = record != null;
        if (record == null) return;
        temperature = record.temperature;
        humidity = record.humidity;
        wind.error = record.error;
        wind.speed.value = record.windSpeed;
        // A wind speed of exactly zero is marked special.
        wind.speed.special = record.windSpeed == 0f;
        wind.direction.value = record.windDirection;
        // A NaN direction is marked special, keeping the NaN as its value.
        wind.direction.special = Float.isNaN(record.windDirection);
        pressure.value = record.pressure;
        // A NaN pressure is marked "notProvided"; any number clears the state to null.
        pressure.state = Float.isNaN(record.pressure) ? "notProvided" : null;
    }
}

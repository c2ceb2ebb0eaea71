package unnamed;

/**
 * Visibility switches for landscape layers. toString prints one flag per line and leaves out
 * details.
 */
public final class LayerVisibilityState {
    // Whether the day, everything, and the weather part are shown.
    public boolean day;
    public boolean all;
    public WeatherVisibilityInfo weather;

    public boolean allEnabled;
    // Whether the layer has become visible.
    public boolean visible;
    public VisibilityDetails details;
    public boolean momentEnabled;
    public boolean weatherEnabled;
    public boolean astroEnabled;
    public boolean daytimeEnabled;

    @Override
    public final String toString() {
        return "all=" + allEnabled + "\nweather=" + weatherEnabled + "\nmoment=" + momentEnabled + "\nastro=" + astroEnabled + "\nday=" + daytimeEnabled;
    }
}

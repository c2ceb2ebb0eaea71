package unnamed;

// Whether the weather part of a layer is shown and was updated.
public class WeatherVisibilityInfo {
    /**
     * Both flags start false until the layer sets them.
     */
    public boolean visible;
    public boolean updated;
}

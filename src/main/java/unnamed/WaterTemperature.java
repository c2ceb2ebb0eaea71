package unnamed;

// The water temperature near the location; value is its TemperatureNode.
public class WaterTemperature {
    /**
     * Made once per instance and never replaced.
     */
    public final Object value = new TemperatureNode();
}

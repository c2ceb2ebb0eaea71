package unnamed;

// Keeps a temperature label and indicator in step with the context.
public class TemperatureWatcher {
    public final LandscapeContext context;
    public final ValueLabel label = new ValueLabel();
    public final ValueIndicator indicator = new ValueIndicator();
    /**
     * Starts as NaN, which compares unequal to every value, NaN included.
     */
    public double lastValue = Double.NaN;

    public TemperatureWatcher(LandscapeContext context) {
        this.context = context;
    }
}

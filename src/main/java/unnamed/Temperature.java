package unnamed;

// The temperature of a weather report.
public class Temperature {
    public final MeasuredValue current = new MeasuredValue();

    /**
     * Returns the current measured value as stored; no unit conversion is done here.
     */
    public double getValue() {
        return current.value;
    }
}

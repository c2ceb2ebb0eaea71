package unnamed;

// Converts a unit to its group's base unit and back by a factor and offset (base = value * factor + offset).
public class UnitConverter {
    public final double factor;
    public final double offset;

    public UnitConverter(double factor, double offset) {
        this.factor = factor;
        this.offset = offset;
    }

    /**
     * Fahrenheit: 212 * 5/9 - 160/9 = 100 °C, and fromBase turns 100 back into 212. The factor
     * must not be zero.
     */
    public double toBase(float value) {
        return value * factor + offset;
    }

    public double fromBase(float value) {
        return (value - offset) / factor;
    }
}

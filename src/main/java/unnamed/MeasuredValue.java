package unnamed;

// A measured value.
public class MeasuredValue {
    public double value;
}

package unnamed;

/**
 * A child that can be measured in packed constraints.
 */
public interface MeasurableChild {
    PlacedChild measure(long constraints);
}

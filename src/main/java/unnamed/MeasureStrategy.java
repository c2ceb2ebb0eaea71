package unnamed;

import java.util.List;

/**
 * Measures a layout's children (MeasurableChild items) in packed constraints.
 */
public interface MeasureStrategy {
    MeasureOutput measure(MeasureContext scope, List measurables, long constraints);
}

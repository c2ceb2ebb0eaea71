package unnamed;

import java.util.Map;

/**
 * Result of a layout modifier's measure.
 */
public class LayoutResult extends MeasureOutput {
    /**
     * Only passes its values on to MeasureOutput.
     */
    public LayoutResult(int width, int height, Map alignmentLines, Runnable placement) {
        super(width, height, alignmentLines, placement);
    }
}

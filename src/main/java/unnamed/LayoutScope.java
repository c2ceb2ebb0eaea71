/*
 * A measure scope whose layout call wraps the size, alignment lines and placement in a
 * LayoutResult rather than a plain output.
 */
package unnamed;

import java.util.Map;

/**
 * Measure scope of a layout modifier.
 */
public class LayoutScope extends MeasureContext {
    public LayoutScope(float density, LayoutDirection layoutDirection) {
        super(density, layoutDirection);
    }

    @Override
    public LayoutResult layout(int width, int height, Map alignmentLines, Runnable placement) {
        return new LayoutResult(width, height, alignmentLines, placement);
    }
}

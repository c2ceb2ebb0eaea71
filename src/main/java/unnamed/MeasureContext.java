package unnamed;

import java.util.Map;

/**
 * Measure scope with a density (px per dp) and a layout direction.
 */
public class MeasureContext implements MeasureScope {
    public final float density;
    public final LayoutDirection layoutDirection;

    public MeasureContext(float density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public final float toPx(float dp) {
        return dp * density;
    }

    public MeasureOutput layout(int width, int height, Map alignmentLines, Runnable placement) {
        return new MeasureOutput(width, height, alignmentLines, placement);
    }
}

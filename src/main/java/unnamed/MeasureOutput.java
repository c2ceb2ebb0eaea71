package unnamed;

import java.util.Map;

/**
 * A layout's size, alignment lines and the block that places its children.
 */
public class MeasureOutput implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Runnable placement;

    public MeasureOutput(int width, int height, Map alignmentLines, Runnable placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getLines() {
        return alignmentLines;
    }

    @Override
    public void placeChildren() {
        placement.run();
    }
}

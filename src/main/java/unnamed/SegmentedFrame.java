/*
 * Draws a frame from four SegmentLine children, each 2 thick. setColor recolors every child, and
 * setWidth and setHeight move only the endpoint coordinates that depend on the frame size.
 */
package unnamed;

import java.util.Iterator;

public final class SegmentedFrame extends DisplayContainer {
    public int color;
    public final SegmentLine segmentFour;
    public final SegmentLine segmentOne;
    public final SegmentLine segmentThree;
    public final SegmentLine segmentTwo;

    public SegmentedFrame() {
        SegmentLine segment = new SegmentLine();
        this.segmentOne = segment;
        SegmentLine segment2 = new SegmentLine();
        this.segmentTwo = segment2;
        SegmentLine segment3 = new SegmentLine();
        this.segmentThree = segment3;
        SegmentLine segment4 = new SegmentLine();
        this.segmentFour = segment4;
        // Child order matters: the iteration below and setColor walk the children and cast them to
        // SegmentLine.
        addChild(segment);
        addChild(segment2);
        addChild(segment3);
        addChild(segment4);
        Iterator<SkinImage> it = getChildren().iterator();
        while (it.hasNext()) {
            ((SegmentLine) it.next()).thickness = 2.0f;
        }
    }

    @Override
    public final int getColor() {
        return this.color;
    }

    @Override
    public final void setColor(int i) {
        this.color = i;
        Iterator<SkinImage> it = getChildren().iterator();
        while (it.hasNext()) {
            it.next().setColor(i);
        }
    }

    /**
     * Sets the vertical coordinate (index 1) of the ends of segmentOne and segmentTwo and of both
     * ends of segmentFour; segmentThree is left untouched.
     */
    public final void setHeight(float f) {
        this.segmentOne.end.coords[1] = f;
        this.segmentTwo.end.coords[1] = f;
        this.segmentFour.start.coords[1] = f;
        this.segmentFour.end.coords[1] = f;
    }

    /**
     * Sets the horizontal coordinate (index 0) of both ends of segmentTwo and of the ends of
     * segmentThree and segmentFour; segmentOne is left untouched.
     */
    public final void setWidth(float f) {
        this.segmentTwo.start.coords[0] = f;
        this.segmentTwo.end.coords[0] = f;
        this.segmentThree.end.coords[0] = f;
        this.segmentFour.end.coords[0] = f;
    }
}

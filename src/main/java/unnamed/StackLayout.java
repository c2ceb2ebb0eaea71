/*
 * Places a box's visible children left to right, gap apart, and sets each one's y within the
 * tallest child's height by alignment.
 */
package unnamed;

// Lays items out in a row with a gap; alignment 0 start, 1 centre, 2 end (vertically).
public class StackLayout {
    public int alignment;
    public float gap;

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setGap(float gap) {
        this.gap = gap;
    }

    public void apply(DisplayContainer box) {
        float x = 0f, h = 0f;
        // Hidden children count toward the height too.
        for (Object o : box.getChildren()) h = Math.max(h, ((DisplayNode) o).getHeight());
        for (Object o : box.getChildren()) {
            DisplayNode c = (DisplayNode) o;
            if (!c.isVisible()) continue;
            c.setX(x);
            // For example, with h 40 and a child 10 high, y is 0, 15 or 30 for alignment 0, 1 or
            // any other value.
            c.setY(alignment == 0 ? 0f : alignment == 1 ? (h - c.getHeight()) / 2f : h - c.getHeight());
            x += c.getWidth() + gap;
        }
    }
}

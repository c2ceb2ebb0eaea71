/*
 * Lays out visible children left to right at the top inset, then sizes the box to fit that row
 * plus its padding.
 */
package unnamed;

// A row of children inside padding, sized to fit them.
public class LayoutContainer extends DisplayObject {
    public final Insets insets;
    public float gap;

    public LayoutContainer(Insets insets) {
        this.insets = insets;
        // The gap between children starts out equal to the left inset.
        this.gap = insets.left;
    }

    @Override
    public void doLayout() {
        float x = insets.left, h = 0f;
        for (Object o : getChildren()) {
            DisplayNode c = (DisplayNode) o;
            if (!c.isVisible()) continue;
            c.setX(x);
            c.setY(insets.top);
            x += c.getWidth() + gap;
            h = Math.max(h, c.getHeight());
        }
        // With no visible children, x - gap falls below left and max keeps the width at left +
        // right; e.g. insets and gap 4 with widths 10 and 20 give 38 + 4 = 42.
        setSizeInternal(Math.max(insets.left, x - gap) + insets.right, insets.top + h + insets.bottom, false);
    }
}

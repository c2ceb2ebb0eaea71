package unnamed;

// A row of overlay items (text, arrow) laid out left to right, as high as the tallest.
public class ContainerElement extends SkinImage {
    public final TextStyle style;
    public float gap;

    public ContainerElement(TextStyle style) {
        this.style = style;
        // Half the text size, e.g. 8 for a size of 16.
        this.gap = style.size / 2f;
    }

    @Override
    public void doLayout() {
        float x = 0f, h = 0f;
        for (Object o : getChildren()) {
            DisplayNode c = (DisplayNode) o;
            if (!c.isVisible()) continue;
            c.setX(x);
            x += c.getWidth() + gap;
            h = Math.max(h, c.getHeight());
        }
        // Drops the gap after the last item; no visible children give a width of 0.
        setSize(Math.max(0f, x - gap), h);
    }
}

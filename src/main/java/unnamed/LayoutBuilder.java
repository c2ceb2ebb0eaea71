package unnamed;

// Lays children in a row with a gap between them; apply() fixes the settings.
public class LayoutBuilder {
    public float gap;
    public boolean applied;

    public void setGap(float gap) {
        this.gap = gap;
    }

    public void apply() {
        applied = true;
    }

    // Places the children one after another and answers the width they take.
    public float layout(DisplayContainer container) {
        float x = 0;
        for (Object o : container.getChildren()) {
            DisplayNode c = (DisplayNode) o;
            // Hidden children take no place and no gap.
            if (!c.visible) continue;
            // A gap goes only between placed children: widths 10 and 20 with gap 5 give 35; a
            // leading zero-width child gets no gap after it.
            if (x > 0) x += gap;
            c.setX(x);
            x += c.width;
        }
        return x;
    }
}

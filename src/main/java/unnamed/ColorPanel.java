package unnamed;

// A colour swatch behind a slider: applyColor() tints its skin with color (0xRRGGBB).
public class ColorPanel implements ColorProvider {
    public final ColorTheme skin;
    public int color;

    public ColorPanel(ColorTheme skin) {
        this.skin = skin;
    }

    public void applyColor() {
        // The tint is set before invalidate, so the redraw sees the new colour.
        skin.tint = color;
        skin.invalidate();
    }
}

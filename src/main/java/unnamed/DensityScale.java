package unnamed;

// Screen density and font scale: converts sp sizes (packed text units) to pixels and back.
public class DensityScale {
    public final float density;
    public final float fontScale;

    public DensityScale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float fontScale() {
        return fontScale;
    }

    // A pixel size as an sp text unit.
    public long toSp(float px) {
        // Divides by both density and font scale: at density 2 and font scale 1.5, 30 px gives 10.
        return TextUnits.pack(4294967296L, px / (density * fontScale));
    }

    public float spToPx(long sp) {
        // The inverse of toSp: 10 sp at density 2 and font scale 1.5 is 30 px.
        return TextUnits.value(sp) * density * fontScale;
    }
}

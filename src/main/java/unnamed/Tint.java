package unnamed;

// A colour overlay (r, g, b, alpha from 0 to 1).
public final class Tint {
    public final float r;
    public final float g;
    public final float b;
    public final float alpha;

    /**
     * Values are stored as given; nothing here clamps them to 0..1.
     */
    public Tint(float r, float g, float b, float alpha) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.alpha = alpha;
    }
}

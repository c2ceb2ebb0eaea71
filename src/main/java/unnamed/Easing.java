package unnamed;

// An easing curve: 0 linear, 1 ease in, 2 ease out, 3 ease in-out.
public class Easing {
    public final int kind;

    public Easing(int kind) {
        this.kind = kind;
    }

    public float apply(float t) {
        // Unknown kinds fall back to linear. Every curve maps 0 to 0 and 1 to 1; in-out at 0.25
        // gives 0.125.
        switch (kind) {
            case 1: return t * t;
            case 2: return t * (2f - t);
            case 3: return t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
            default: return t;
        }
    }
}

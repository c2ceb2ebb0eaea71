package unnamed;

// Colour transform parts.
public final class ColorVectors {
    // The multiplier that leaves colours as they are.
    public static Vec4 defaultMultiplier() {
        // A fresh vector on each call, so callers may change it.
        return new Vec4(1.0f);
    }
}

package unnamed;

// Shared helpers; also the base of several small value types.
public class AnimationNames {
    public AnimationNames() {
    }

    // An ARGB color from an alpha of 0..1 and an RGB value.
    public static int colorWithAlpha(float alpha, int rgb) {
        return ((int) (alpha * 255.0f) << 24) | (rgb & 0xFFFFFF);
    }
}

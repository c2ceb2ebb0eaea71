package unnamed;

// Sound placement.
public final class SoundMath {
    // The pan of a sound at screen x: 0 at the left edge, 0.5 at the centre, 1 at the right, spread by the factor.
    public static float computePan(float x, float screenWidth, float spread, float max) {
        // Spread 1 with x at three quarters of the width gives 0.5 + 0.25 * 1 / 2 = 0.625.
        float pan = 0.5f + (x / screenWidth - 0.5f) * spread / 2f;
        // Clamped to 0..max.
        return Math.min(max, Math.max(0f, pan));
    }
}

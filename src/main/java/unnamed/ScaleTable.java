package unnamed;

// Scales of the six density steps (ldpi, mdpi, hdpi, xhdpi, xxhdpi, xxxhdpi).
public final class ScaleTable {
    /**
     * Scales are relative to mdpi at index 1; for example, xhdpi at index 3 is twice mdpi.
     */
    public static final float[] SCALES = {0.75f, 1f, 1.5f, 2f, 3f, 4f};
}

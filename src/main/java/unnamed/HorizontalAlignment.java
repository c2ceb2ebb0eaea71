/*
 * Offsets content within a space by a bias that is mirrored for right-to-left layout, with
 * equality and hashing based on the bias.
 */
package unnamed;

/**
 * Horizontal alignment by bias: -1 start, 0 centre, 1 end (mirrored in right-to-left layouts).
 */
public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    /**
     * The offset is half the free space times one plus the bias: size 20 in space 100 gives 40, so
     * bias -1, 0 and 1 give 0, 40 and 80, and any non-Ltr direction mirrors them.
     */
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        float center = (space - size) / 2f;
        float resolved = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round(center * (1 + resolved));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalAlignment && Float.compare(((HorizontalAlignment) o).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(bias);
    }

    @Override
    public String toString() {
        return "HorizontalAlignment(bias=" + bias + ")";
    }
}

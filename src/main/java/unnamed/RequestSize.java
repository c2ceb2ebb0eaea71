/*
 * Pairs a width and height into a value usable as a map key, equal only when both sides match.
 */
package unnamed;

/**
 * The size an image is requested at, in px.
 */
public final class RequestSize {
    public final int width;
    public final int height;

    public RequestSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RequestSize && ((RequestSize) o).width == width && ((RequestSize) o).height == height;
    }

    @Override
    public int hashCode() {
        // For example 100 by 50 hashes to 100 * 31 + 50 = 3150.
        return width * 31 + height;
    }
}

/*
 * Holds the starting opacity and elevation of a graphics layer as fixed values.
 */
package unnamed;

/**
 * Initial properties of a graphics layer.
 */
public final class LayerProps {
    /**
     * Fully opaque, with zero elevation.
     */
    public static final LayerProps DEFAULT = new LayerProps(1f, 0f);
    public final float alpha;
    public final float elevation;

    public LayerProps(float alpha, float elevation) {
        this.alpha = alpha;
        this.elevation = elevation;
    }
}

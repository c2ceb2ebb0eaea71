package unnamed;

/**
 * Colour filter of a layer.
 */
public interface LayerColorFilter {
}

package unnamed;

/**
 * What a layer draws when recorded.
 */
public interface LayerBlock {
}

package unnamed;

/**
 * The layout direction a layer is drawn in.
 */
public interface DrawDirection {
}

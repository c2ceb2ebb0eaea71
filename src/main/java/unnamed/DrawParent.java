package unnamed;

/**
 * The layer a layer is drawn inside.
 */
public interface DrawParent {
}

package unnamed;

/**
 * The density a layer is drawn at.
 */
public interface DrawDensity {
}

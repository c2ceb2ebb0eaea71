package unnamed;

/**
 * A modifier element of a layout.
 */
public interface ModifierBase {
}

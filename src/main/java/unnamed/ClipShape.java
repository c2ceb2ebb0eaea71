package unnamed;

/**
 * A shape drawing is clipped to, or a layer's render effect.
 */
public interface ClipShape {
}

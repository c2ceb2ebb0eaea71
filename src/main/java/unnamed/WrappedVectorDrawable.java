package unnamed;

/**
 * A vector drawable made from a wrapped constant state.
 */
public final class WrappedVectorDrawable extends VectorDrawableHolder {
}

package unnamed;

/**
 * A vector of floats that an animation moves along.
 */
public abstract class AnimationVector {
    public abstract float getComponent(int index);

    public abstract int getSize();

    public abstract AnimationVector createZero();

    public abstract void reset();

    /**
     * The value comes first, then the index.
     */
    public abstract void setComponent(float value, int index);
}

package unnamed;

/** A vector of an actor's motion (x, y, z); values is its array. */
public class Pose extends Vector3F {
    /**
     * Shares the array held in data, so a write through values changes the vector.
     */
    public final float[] values = data;
}

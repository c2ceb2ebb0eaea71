package unnamed;

// A direction of motion (x, y, z); normalize makes it one unit long.
public class Velocity extends Vector3F {
    /**
     * Not normalized here; normalize leaves a zero vector as it is.
     */
    public Velocity(float x, float y, float z) {
        super(x, y, z);
    }
}

package unnamed;

/** A lane of the arena: the depth (z) actors run along it. */
public class Alignment {
    public final float z;

    /**
     * Z is fixed for the lane once it is made.
     */
    public Alignment(float z) {
        this.z = z;
    }
}

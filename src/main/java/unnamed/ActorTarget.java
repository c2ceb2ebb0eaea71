package unnamed;

/** Where an actor is heading: a world point and the direction to face on arrival. */
public class ActorTarget {
    public float x;
    public float z;
    public int direction;

    /**
     * X and z are world coordinates, and all fields stay mutable after construction.
     */
    public ActorTarget(float x, float z, int direction) {
        this.x = x;
        this.z = z;
        this.direction = direction;
    }
}

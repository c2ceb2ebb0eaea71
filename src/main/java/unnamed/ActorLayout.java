package unnamed;

/** Where a scene draws its actor relative to his world place (x, y, z). */
public class ActorLayout {
    /**
     * The vector is final, so it can only be changed in place.
     */
    public final Vector3F offset = new Vector3F();
}

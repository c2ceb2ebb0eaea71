package unnamed;

// A point of the arena camera's rig: its position on the ground (x, z).
public class GaitTrackParams {
    /**
     * x is the ground x; y holds the ground z.
     */
    public final Vector2F position;

    public GaitTrackParams(Vector2F position) {
        this.position = position;
    }
}

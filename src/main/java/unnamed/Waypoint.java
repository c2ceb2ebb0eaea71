package unnamed;

// A numbered point of a scene.
public class Waypoint {
    public final Vector2F position;

    /**
     * Keeps the given vector itself; changing it later moves the point.
     */
    public Waypoint(Vector2F position) {
        this.position = position;
    }
}

package unnamed;

/** A numbered point of an arena; location, point and bounds name the same position. */
public class ArenaPoint {
    public final int index;
    public final Vector2F position;
    public final Vector2F location;
    public final Vector2F point;
    public final Vector2F bounds;

    public ArenaPoint(int index, Vector2F position) {
        this.index = index;
        this.position = position;
        // All four fields are the same Vector2F object as position.
        this.location = position;
        this.point = position;
        this.bounds = position;
    }
}

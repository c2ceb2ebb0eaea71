package unnamed;

/** A request to let chickens out: how many, of which kind, and where. */
public class SpawnRequest {
    public final int count;
    public final int kind;
    /**
     * The point object is held, not copied, so changes to it show here.
     */
    public final Vector2F point;

    public SpawnRequest(int count, int kind, Vector2F point) {
        this.count = count;
        this.kind = kind;
        this.point = point;
    }
}

package unnamed;

/** A scene that remembers the place grandpa stood at, to come back to it. */
public class GrandpaPointScript extends BaseActor {
    /**
     * Null until a point is saved; the place he comes back to.
     */
    public Vector2F savedPoint;

    public GrandpaPointScript() {
        super("grandpa_point");
    }
}

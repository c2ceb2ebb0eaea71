package unnamed;

/** Where an actor stood before it was attached to another actor's skeleton, to put it back on detach. */
public final class SavedPlacement {
    public float x;
    public float y;
    /**
     * Defaults to 1, meaning unscaled; the other fields start at zero or null.
     */
    public float scale = 1.0f;
    public HitRect bounds;
    public DisplayContainer parent;
}

package unnamed;

// The stork's flight script.
public class StorkScript extends ActionCallback {
    // Where the stork starts, in world coordinates.
    public static final Vector3F startPosition = new Vector3F(0f, 0f, 0f);
}

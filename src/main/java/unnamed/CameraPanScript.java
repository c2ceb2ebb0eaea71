package unnamed;

/** A script that pans the landscape camera back while an animation plays slowly; panSpeed divides the pan. */
public abstract class CameraPanScript extends ArenaHost {
    /**
     * 1 leaves the pan as it is, and 2 halves it.
     */
    public float panSpeed = 1.0f;
    public LandscapeCamera camera = new LandscapeCamera();

    public CameraPanScript(String name) {
        super(name);
    }

    public LandscapeCamera getCamera() {
        return camera;
    }
}

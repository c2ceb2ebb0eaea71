package unnamed;

// The window being prepared at start-up.
public final class PreloadWindow {
    /**
     * False until the GL surface is created.
     */
    public boolean isGlSurfaceCreated;
}

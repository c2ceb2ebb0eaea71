package unnamed;

// The GL surface a wallpaper draws on.
public class GlView {
    public int renderRequests;
    // What it renders into (its size in pixels).
    public final RenderTarget renderTarget = new RenderTarget();
    // Its lifecycle (started, paused, destroyed), whether its view and surface exist, and a scale waiting to be applied.
    public boolean isStarted;
    public boolean isPaused;
    public boolean isDestroyed;
    public boolean isViewCreated;
    public boolean isSurfaceReady;
    /**
     * NaN means no scale is waiting. Test it with Float.isNaN, since NaN never equals itself.
     */
    public float pendingScale = Float.NaN;
    /**
     * scene and glThread are null until set, so their getters may return null.
     */
    public GlScene scene;
    public GlThread glThread;

    public GlScene getScene() {
        return scene;
    }

    public GlThread getGlThread() {
        return glThread;
    }

    // The tasks to run on its render thread.
    public final RenderQueue renderQueue = new RenderQueue();

    public RenderQueue getRenderQueue() {
        return renderQueue;
    }

    // The surface to ask for frames (the view itself here).
    public GlView getSurfaceView() {
        return this;
    }

    /**
     * Only counts requests; nothing is drawn here.
     */
    public void requestRender() {
        renderRequests++;
    }
}

package unnamed;

// The root of the display tree, with the textures its nodes use by name.
public class Stage extends ActorRef {
    public final TextureAtlas atlas;
    // Design units to pixels.
    public float dpiScale = 1.0f;
    // Whether the stage is taller than wide.
    public boolean portrait;
    // The stage's look; version grows each time it changes.
    public static class Theme {
        public int version;
    }

    public final Theme theme = new Theme();
    // The context of the landscape shown on this stage.
    public LandscapeContext landscapeContext = new LandscapeContext();

    public Renderer renderer;
    // The scene's load state and the display properties (colour, alpha) views read.
    public final SceneStatus scene = new SceneStatus();
    public PropertyHolder properties;

    // The stage UI's theme and scale.
    public final KStageModel model = new KStageModel();

    public KStageModel getModel() {
        return model;
    }

    // The display the stage is drawn on, at its dpi scale.
    public DisplayScaler getDisplay() {
        // Makes a new scaler on every call, at the current dpiScale.
        return new DisplayScaler(Engine.getInstance().getAssets(), dpiScale);
    }

    public PropertyHolder getProperties() {
        return properties;
    }
    public final StageSettings settings = new StageSettings();

    public Renderer renderer() {
        return renderer;
    }

    public StageSettings settings() {
        return settings;
    }

    public Stage(TextureAtlas atlas) {
        this.atlas = atlas;
        // Every stage is named "stage".
        setName("stage");
    }

    // The stage's clock: tick(ms) ticks every actor on the stage (and whatever else listens).
    public final Frame ticker = new Frame();

    public void tick(long ms) {
        ticker.tick(ms);
    }

    // Redraws asked for.
    public int drawRequests;

    // The GL renderer of the stage, made on first use when none is set.
    public GlRenderer getRenderer() {
        if (renderer == null) renderer = new GlRenderer();
        // A renderer set earlier must be a GlRenderer, or the cast throws.
        return (GlRenderer) renderer;
    }

    public void invalidateDraw() {
        // Only counts requests; nothing is drawn here.
        drawRequests++;
    }

    // The stage is the root container of its tree.
    public DisplayContainer getRoot() {
        // Returns the stage itself, so the root and the stage are one object.
        return this;
    }

    // The x of the stage's left (direction 1) or right edge in the coordinates of the container.
    public float edgeX(DisplayNode container, int direction) {
        Vector2F local = new Vector2F();
        // Direction 1 takes x 0; any other takes the right edge: the renderer's width, or the
        // stage's own width when there is no renderer.
        container.globalToLocal(new Vector2F(direction == 1 ? 0.0f : (renderer != null ? renderer.width : width), 0.0f), local);
        // coords[0] holds the x coordinate.
        return local.coords[0];
    }
}

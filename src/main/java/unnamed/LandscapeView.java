package unnamed;

// The view a landscape draws into.
public class LandscapeView extends DisplayObject {
    public float pixelRatio = 1f;
    // The scale of the landscape's vector art.
    public float vectorScale = 1f;

    // The projection of the landscape shown: its ground's depth and perspective.
    public final Landscape2 projection = new Landscape2();

    public Landscape2 getLandscape() {
        return projection;
    }

    public float getLandscapeVectorScale() {
        return vectorScale;
    }
    public static int stable;
    // The landscape id the content shows instead of its own (debug shots), null for its own.
    public String overrideId;

    // The engine-drawn landscape in this view (null before it is made).
    public GlLandscape glLandscape;

    public LandscapeContext getModel() {
        // The same context each call until model is replaced.
        return model;
    }

    // The transform the view starts with, and the one it shows now.
    public yo.lib.mp.model.landscape.LandscapeTransform defaultTransform = new yo.lib.mp.model.landscape.LandscapeTransform();
    public yo.lib.mp.model.landscape.LandscapeTransform transform;

    // Puts the photo at the transform (scale, then pan) and tells the callback; mode 2 applies it at once.
    public static void applyTransform(LandscapeView view, yo.lib.mp.model.landscape.LandscapeTransform t, Callback0 callback, int mode) {
        // Scale first, then pan: values[0] is x and values[1] is y.
        view.setScale(t.scale);
        view.setX(t.getPan().values[0]);
        view.setY(t.getPan().values[1]);
        // The callback runs at once, after the move; a null callback is allowed.
        if (callback != null) callback.invoke();
    }
    // The landscape context shown, and the clock time of the last refresh (RefreshTask).
    public LandscapeContext model = new LandscapeContext();
    public long lastTime;

    // Brings the view up to date (lays it out when invalid).
    public void refresh() {
        // Validates the layout first, then marks the view for redraw.
        update();
        invalidate();
    }

    public void update() {
        validate();
    }
    public final LandscapeCamera camera = new LandscapeCamera();

    public LandscapeCamera getCamera() {
        return camera;
    }

    // The display objects the view shows (its own children).
    public LandscapeView getContent() {
        // The view is its own content, so children added to the content land in this view.
        return this;
    }
}

package unnamed;

// Owns the model of the landscape shown on a stage.
public class LandscapeHost {
    // An actor reached a point of its path.
    public yo.lib.mp.gl.landscape.actor.LandscapeActor lastActor;

    public void handleActor(yo.lib.mp.gl.landscape.actor.LandscapeActor actor) {
        lastActor = actor;
    }

    public static class Model {
        public Landscape landscape;
    }

    public final Model model = new Model();
    public LandscapeContext landscapeContext = new LandscapeContext();

    // The landscape shown, how bright its light is (0 night to 1 day), and whether it plays.
    public LandscapeImpl landscape;
    public float brightness = 1.0f;
    public boolean play = true;
    // The stage it is shown on and the view's size; the pan state of the view, the listeners of
    // pans and of landscape switches; the transform profile ("manifest", "none" or another); onChange tells of edits.
    public Stage stage;
    public float viewWidth;
    public float viewHeight;
    public final PanState panState = new PanState();
    public final ListenerSet panEvents = new ListenerSet();
    public final Signal switchEvents = new Signal();
    public String profile;
    public final Signal onChange = new Signal();

    public Stage requireStage() {
        if (stage == null) throw new IllegalStateException("no stage");
        return stage;
    }

    public boolean isReady() {
        return landscape != null;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public Model getModel() {
        return model;
    }
}

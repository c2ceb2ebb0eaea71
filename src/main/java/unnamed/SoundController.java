package unnamed;

// The sounds of a landscape: ambience and a wind loop whose volumes follow the wind on each context update, and
// random sounds counted by its counter.
public class SoundController {
    // The part the sounds belong to; none stop when it is disposed.
    public DisplayObject owner = new DisplayObject();
    public final java.util.ArrayList<String> played = new java.util.ArrayList<>();

    // Plays a named sound of the controller (volume and mask as for scene sounds).
    public static void play(SoundController controller, String name, float volume, int mask) {
        controller.played.add(name);
    }

    public final Object context;
    public final WindModel wind;
    public final Object ambience = new Ambience("core/ambience_loop.ogg");
    public final Object loop = new LoopSound("core/wind_loop.ogg");
    public final Object counter = new SoundCounter();
    public final Object listener;
    public boolean started;

    public SoundController(LandscapeSource context, WindModel wind) {
        this.context = context;
        this.wind = wind;
        // Every event this listener gets runs an update.
        this.listener = (SignalListener) e -> update();
    }

    public void start() {
        started = true;
        update();
    }

    public void update() {
        // Updates before start are ignored; start runs the first one.
        if (!started) return;
        // The wind is scaled to 0..1 and is full at 20, so speed 10 gives 0.5. The ambience then
        // drops to 1 - 0.5w, never below half.
        float w = Math.min(1.0f, wind.getSpeed() / 20.0f);
        ((LoopSound) loop).setVolume(w);
        ((Ambience) ambience).setVolume(1.0f - 0.5f * w);
    }
}

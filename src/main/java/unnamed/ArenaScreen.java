package unnamed;

/**
 * A landscape part that cross-fades between its day view (nightSprite) and its night view
 * (nightResult, drawn by pendingActor): alpha goes from 0 (day) to 1 (night) at fadeSpeed per ms
 * of the engine's frame after an optional delay of fadeTicks ms.
 */
public class ArenaScreen {
    public static class Timer {
        public long delta;
    }

    public static class Model {
        public final Timer timer = new Timer();
    }

    public static class Engine {
        public final Model model = new Model();
    }

    public static class Core {
        public final ChainOwner chain;

        public Core(ChainOwner chain) {
            this.chain = chain;
        }
    }

    public final Core core;
    public final Engine engine = new Engine();
    public ActorHolder pendingActor;
    public NightSprite nightSprite;
    public ChainResult nightResult;
    public ChainResult current;
    public long fadeTicks;
    public boolean fadingIn;
    public float alpha;
    /**
     * 0.001 per ms, so a full fade from 0 to 1 takes 1000 ms.
     */
    public float fadeSpeed = 0.001f;
    public WorkerJob nightPreloadJob;
    public boolean nightEnabled;
    public int fadesDone;

    public ArenaScreen(ChainOwner chain) {
        this.core = new Core(chain);
    }

    public Core getCore() {
        return core;
    }

    public Engine getEngine() {
        return engine;
    }

    // The view now shown.
    public void switchTo(ChainResult view) {
        current = view;
        // Sets the shown view and the chain's result together, so the two stay equal.
        core.chain.result = view;
    }

    public void onFadeDone() {
        // Counts finished fades; nothing here resets the count.
        fadesDone++;
    }

    // Starts fading the night view in.
    public void startNightView() {
        // Only sets the flag; alpha is left unchanged.
        fadingIn = true;
    }
}

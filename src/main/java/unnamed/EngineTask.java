package unnamed;

// A wallpaper engine's work on the main thread: 1 tells its scene it is hidden, 4 that it is shown.
public class EngineTask implements Runnable {
    public final WallpaperEngine engine;
    public final int kind;

    public EngineTask(WallpaperEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds are ignored; only 4 sends a true StateEvent, meaning shown.
        if (kind != 1 && kind != 4) return;
        Message m = new Message(NamedPlaceholder.CHANGE);
        m.payload = new StateEvent(kind == 4);
        engine.requireGlView().controller.stateSignal.dispatch(m);
    }
}

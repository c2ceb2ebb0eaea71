package unnamed;

// The answer for a texture that is already known: finished at once, or sharing a pending loader.
public class TextureLoadResult extends TextureLoader {
    public boolean loaded;
    public TextureLoader loader;

    @Override
    public void start() {
        // A pending loader is shared only while this result is not loaded; otherwise the base
        // start runs.
        if (loader != null && !loaded) {
            // Guards against a second start adding another finish listener.
            if (isStarted) return;
            isStarted = true;
            loader.onFinishSignal.once(e -> {
                // Texture and dimensions are copied before finishing so this result's listeners
                // see them.
                texture = loader.texture;
                dimensions = loader.dimensions;
                if (loader.getError() != null) errorFinish(loader.getError());
                else done();
            });
            // Started after subscribing so that a finish during start() is not missed.
            loader.start();
            return;
        }
        super.start();
    }
}

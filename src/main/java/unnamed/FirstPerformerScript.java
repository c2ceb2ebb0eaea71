package unnamed;

// The part of the stork in the stork show: it plays its show clip once.
public class FirstPerformerScript extends PlayOnceScript {
    public final StorkShow scene;

    public FirstPerformerScript(StorkShow scene) {
        // The clip is always "stork/show". The scene is only stored.
        super("stork/show");
        this.scene = scene;
    }
}

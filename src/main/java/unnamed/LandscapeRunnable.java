package unnamed;

// Work for an arena scene run later; kind 3 makes sure its arena is started.
public final class LandscapeRunnable implements Runnable {
    public final ArenaScene scene;
    public final int kind;

    public LandscapeRunnable(ArenaScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Skips a disposed scene or one that has an arena, so running it twice starts the arena
        // once.
        if (!scene.isDisposed() && scene.landscape.model.arenaHolder.arena == null) scene.startArena();
    }
}

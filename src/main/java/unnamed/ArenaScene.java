package unnamed;

import java.util.ArrayList;

// A scene that starts its landscape's arena when asked; later work waits in runLater.
public class ArenaScene extends DisplayObject {
    public final ArenaLandscape landscape;
    public final ArrayList<Runnable> laterQueue = new ArrayList<>();

    public ArenaScene(ArenaLandscape landscape) {
        this.landscape = landscape;
    }

    public void startArena() {
        // Each call replaces the held arena with a new one.
        landscape.model.arenaHolder.arena = new yo.lib.mp.gl.landscape.arena.Arena();
    }

    public void runLater(Runnable r) {
        // Kept in laterQueue and also posted; nothing here takes it off the list.
        laterQueue.add(r);
        getThreadController().post(r);
    }
}

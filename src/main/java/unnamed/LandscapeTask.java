package unnamed;

// Render-thread work for a wallpaper controller: kind 0 loads the landscape of the given id.
public class LandscapeTask implements Runnable {
    public final int kind;
    public final WallpaperController controller;
    public final String landscapeId;

    public LandscapeTask(int kind, WallpaperController controller, String landscapeId) {
        this.kind = kind;
        this.controller = controller;
        this.landscapeId = landscapeId;
    }

    @Override
    public void run() {
        // Other kinds do nothing; the id goes on as given, null included.
        if (kind == 0) controller.loadLandscape(landscapeId);
    }
}

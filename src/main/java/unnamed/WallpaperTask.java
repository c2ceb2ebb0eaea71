package unnamed;

// Wallpaper controller work on the main thread: kind 0 (the wallpaper became active) loads the home landscape.
public class WallpaperTask implements Runnable {
    public final WallpaperController controller;
    public final int kind;

    public WallpaperTask(WallpaperController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 does nothing, nor does a disposed controller; kind 0 is passed on
        // as handler kind 1 with a CHANGE event.
        if (kind == 0 && !controller.disposed) new WallpaperEventHandler(controller, 1).onEvent(new NamedPlaceholder(NamedPlaceholder.CHANGE));
    }
}

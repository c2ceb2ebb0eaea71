/*
 * Wraps a controller and a kind as a Runnable; each run builds a fresh WallpaperEventHandler for
 * them and fires it with a null event.
 */
package unnamed;

// A wallpaper controller callback; kind 4 asks for a render.
public class WallpaperCallback implements Runnable {
    public final WallpaperController controller;
    public final int kind;

    public WallpaperCallback(WallpaperController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        new WallpaperEventHandler(controller, kind).onEvent(null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WallpaperCallback && ((WallpaperCallback) o).controller == controller && ((WallpaperCallback) o).kind == kind;
    }

    @Override
    public int hashCode() {
        // Hashing on kind alone agrees with equals, because equal callbacks always share their
        // kind.
        return kind;
    }
}

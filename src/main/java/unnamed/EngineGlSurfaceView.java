package unnamed;

import yo.wallpaper.Wallpaper;

// The wallpaper engine's GL surface (a stand-in that draws nothing) and the controller of the scene it shows.
public class EngineGlSurfaceView extends GlView {
    public final WallpaperEngineBase engine;
    public final Wallpaper wallpaper;
    public final WallpaperController controller;
    public boolean paused;
    public boolean released;

    public EngineGlSurfaceView(WallpaperEngineBase engine, Wallpaper wallpaper) {
        this.engine = engine;
        this.wallpaper = wallpaper;
        // engine and wallpaper are set first, so the controller can already read them.
        this.controller = new WallpaperController(this);
    }

    // The scene's frames run only while the view is resumed.
    public void onPause() {
        paused = true;
        controller.landscape.setRunning(false);
    }

    public void onResume() {
        paused = false;
        controller.landscape.setRunning(true);
    }

    public void release() {
        released = true;
        controller.dispose();
    }
}

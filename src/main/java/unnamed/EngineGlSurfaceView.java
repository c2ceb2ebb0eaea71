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
        this.controller = new WallpaperController(this);
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void release() {
        released = true;
        controller.dispose();
    }
}

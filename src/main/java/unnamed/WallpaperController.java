package unnamed;

import java.util.ArrayList;

// Runs the wallpaper's scene on its GL view: takes the engine's state and touch events and the option changes.
public class WallpaperController {
    public final GlView host;
    public final ParallaxController parallax = new ParallaxController();
    public final Signal stateSignal = new Signal();
    public final Signal touchSignal = new Signal();
    public final WallpaperEventHandler stateHandler = new WallpaperEventHandler(this, 0);
    public final WallpaperEventHandler optionsHandler = new WallpaperEventHandler(this, 3);
    public final WallpaperEventHandler touchHandler = new WallpaperEventHandler(this, 5);
    public final ArrayList<WallpaperEvent> touches = new ArrayList<>();
    public String landscapeId;
    public boolean disposed;
    public boolean live;
    // The landscape the wallpaper shows, on its own stage; each of its frames asks for a render.
    public final LandscapeHost landscape = new LandscapeHost("wallpaper");
    public final EventListener frameListener = e -> refresh(false);

    /**
     * WallpaperOptions.onChange is static, so dispose must remove optionsHandler from it, or the
     * controller stays reachable.
     */
    public WallpaperController(GlView host) {
        this.host = host;
        stateSignal.add(stateHandler);
        touchSignal.add(touchHandler);
        WallpaperOptions.onChange.add(optionsHandler);
        landscape.landscapeContext.onTick.add(frameListener);
    }

    // Redraws the scene; force also when nothing changed.
    public void refresh(boolean force) {
        // Every refresh before dispose requests a render, whatever force is.
        if (!disposed) host.getSurfaceView().requestRender();
    }

    public void applyOptions() {
        live = parallax.active;
    }

    public void loadLandscape(String landscapeId) {
        this.landscapeId = landscapeId;
        landscape.load(landscapeId);
        refresh(true);
    }

    // On the render thread: the touch goes to the scene.
    public void onTouch(WallpaperEvent event) {
        // Touches are kept in arrival order.
        touches.add(event);
        refresh(false);
    }

    public void dispose() {
        // disposed is set first, so refreshes arriving during teardown request no render.
        disposed = true;
        // The landscape stops running before it is disposed.
        landscape.setRunning(false);
        landscape.dispose();
        stateSignal.removeAll();
        touchSignal.removeAll();
        // Without this removal the static signal would keep calling into a disposed controller.
        WallpaperOptions.onChange.remove(optionsHandler);
    }
}

package unnamed;

import android.view.MotionEvent;
import android.view.SurfaceHolder;

import yo.wallpaper.Wallpaper;

// A live wallpaper's engine and its GL view: ready once the view is made; touches go to the view's controller.
public class WallpaperEngine extends WallpaperEngineBase {
    public WallpaperEngine(Wallpaper wallpaper) {
        super(wallpaper);
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // Without this, onTouchEvent is not called.
        setTouchEventsEnabled(true);
        // ready is set only after super.onCreate has run.
        ready = true;
    }

    // The surface's size is the size the landscape is shown at.
    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        requireGlView().controller.landscape.setSize(width, height);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Each touch is copied into a WallpaperEvent before dispatch, since the system recycles
        // the MotionEvent afterwards.
        requireGlView().controller.touchSignal.dispatch(new WallpaperEvent(event));
    }
}

/*
 * Base wallpaper engine that owns a GL surface view. The view is created in onCreate and released
 * in onDestroy. Once ready is true, visibility changes pause or resume the view, log the change
 * and post an engine task on the main dispatcher.
 */
package unnamed;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import rs.core.MpLoggerKt;

import yo.wallpaper.Wallpaper;

public abstract class WallpaperEngineBase extends WallpaperService.Engine {
    public boolean ready;
    public EngineGlSurfaceView glView;
    public final Wallpaper wallpaper;

    public WallpaperEngineBase(Wallpaper wallpaper) {
        // The engine is an inner class of the wallpaper service, so it is created on the given
        // wallpaper instance.
        wallpaper.super();
        this.wallpaper = wallpaper;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        surfaceHolder.getClass();
        super.onCreate(surfaceHolder);
        // The GL view is created only after the superclass has set up the engine.
        this.glView = new EngineGlSurfaceView(this, this.wallpaper);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Throws if onCreate never created the view.
        this.requireGlView().release();
    }

    public final EngineGlSurfaceView requireGlView() {
        EngineGlSurfaceView view = this.glView;
        if (view == null) {
            Checks.throwUninitialized("glSurfaceView");
            throw null;
        }
        return view;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Visibility changes that arrive before ready is set are ignored.
        if (this.ready) {
            if (!visible) {
                this.requireGlView().onPause();
                // The engine has to be a WallpaperEngine, or this cast throws.
                WallpaperEngine engine = (WallpaperEngine) this;
                MpLoggerKt.p("Wallpaper.onPause(), thread=" + Thread.currentThread());
                int initFlag = DispatcherInit.FLAG;
                // The pause path posts task 1 and the resume path posts task 4, both to the main
                // dispatcher and each after the GL view has been updated.
                Dispatcher.main().post(new EngineTask(engine, 1));
            } else {
                this.requireGlView().onResume();
                WallpaperEngine engine = (WallpaperEngine) this;
                MpLoggerKt.p("Wallpaper.onResume(), thread=" + Thread.currentThread());
                int initFlag = DispatcherInit.FLAG;
                Dispatcher.main().post(new EngineTask(engine, 4));
            }
        }
    }
}

package scene.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EngineGlSurfaceView;
import unnamed.WallpaperController;
import unnamed.WallpaperEngine;
import unnamed.WallpaperOptions;
import yo.lib.mp.model.YoModel;
import yo.wallpaper.Wallpaper;

@RunWith(RobolectricTestRunner.class)
public class WallpaperEngineTest {
    @Test
    public void engineMakesItsViewPassesVisibilityAndTouchesAndReleasesIt() {
        YoModel.INSTANCE.getLocationManager().settings.landscapeId = "village";
        WallpaperEngine engine = (WallpaperEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        EngineGlSurfaceView view = engine.requireGlView();
        WallpaperController controller = view.controller;

        engine.onVisibilityChanged(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.paused);
        assertNull(controller.landscapeId);

        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.paused);
        assertEquals("village", controller.landscapeId);

        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12f, 34f, 0);
        engine.onTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.touches.size());
        assertEquals(34f, controller.touches.get(0).y, 0f);

        engine.onDestroy();
        assertTrue(view.released);
        assertTrue(controller.disposed);
    }

    @Test
    public void optionChangesApplyParallaxOnlyWhileAllowedAndSkipWhenDisposed() {
        WallpaperEngine engine = (WallpaperEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        WallpaperController controller = engine.requireGlView().controller;
        WallpaperOptions.parallax.enabled = true;
        WallpaperOptions.parallaxAllowed = false;
        WallpaperOptions.onChange.dispatch(null);
        assertFalse(controller.parallax.active);
        assertTrue(controller.parallax.enabled);
        WallpaperOptions.parallaxAllowed = true;
        WallpaperOptions.onChange.dispatch(null);
        assertTrue(controller.parallax.active);
        int renders = engine.requireGlView().renderRequests;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engine.requireGlView().renderRequests > renders);

        engine.onDestroy();
        controller.parallax.setActive(false);
        new unnamed.WallpaperEventHandler(controller, 3).onEvent(null);
        assertFalse(controller.parallax.active);
        WallpaperOptions.parallax.enabled = false;
    }
}

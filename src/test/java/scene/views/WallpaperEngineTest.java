/*
 * Drives the live wallpaper engine through Robolectric the way the home screen would: creation,
 * surface and visibility changes, touches, option changes and destroy. Each test gets the engine
 * from the Wallpaper service and calls onCreate before requireGlView. It idles the main looper so
 * that posted work runs before the asserts. The checks cover the GL view's pause, render requests
 * and release, and the controller's landscape id, touches and parallax. They also confirm that the
 * hosted village ticks only while the engine is visible.
 */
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
import unnamed.GrandpaActor;
import unnamed.LandscapeHost;
import unnamed.LandscapeImpl;
import unnamed.Randoms;
import unnamed.TimeUtil;
import unnamed.VillageArena;
import unnamed.WallpaperController;
import unnamed.WallpaperEngine;
import unnamed.WallpaperOptions;
import yo.lib.mp.model.YoModel;
import yo.wallpaper.Wallpaper;

@RunWith(RobolectricTestRunner.class)
public class WallpaperEngineTest {
    @Test
    public void engineMakesItsViewPassesVisibilityAndTouchesAndReleasesIt() {
        // The location's landscape setting is the id the controller loads once the engine is
        // visible.
        YoModel.INSTANCE.getLocationManager().settings.landscapeId = LandscapeHost.VILLAGE_ID;
        WallpaperEngine engine = (WallpaperEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        EngineGlSurfaceView view = engine.requireGlView();
        WallpaperController controller = view.controller;

        // While hidden, the view is paused and the controller holds no landscape id; showing it
        // resumes the view and loads the setting's id.
        engine.onVisibilityChanged(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.paused);
        assertNull(controller.landscapeId);

        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.paused);
        assertEquals(LandscapeHost.VILLAGE_ID, controller.landscapeId);

        // A down event at (12, 34) reaches the controller's touch list with its y of 34 unchanged,
        // after the looper runs the posted work.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12f, 34f, 0);
        engine.onTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.touches.size());
        assertEquals(34f, controller.touches.get(0).y, 0f);

        // No idle is run before the asserts, so release and dispose happen within onDestroy
        // itself.
        engine.onDestroy();
        assertTrue(view.released);
        assertTrue(controller.disposed);
    }

    // Driven as the home screen drives it, the engine shows the selected landscape (none chosen: the village) with
    // its actors, ticks it while visible (each frame asks for a render), stops when hidden and disposes it at the end.
    @Test
    public void visibleEngineShowsTheVillageWithItsActorsAndTicksIt() {
        // With no landscape set for the location, the landscape manager's selected id is used.
        YoModel.INSTANCE.getLocationManager().settings.landscapeId = null;
        YoModel.INSTANCE.getLandscapeManager().selectedLandscapeId = LandscapeHost.VILLAGE_ID;
        TimeUtil.fixedNow = 1781265600000L; // 12:00 UTC: grandpa's day
        WallpaperEngine engine = (WallpaperEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        // The surface is created and sized before the engine is shown; its width of 1080 becomes
        // the village viewport width asserted below.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 1, 1080, 1920);
        LandscapeHost host = engine.requireGlView().controller.landscape;
        // Season and seed are set after the host exists but before visibility loads the landscape,
        // so the arena's launch draws repeat.
        host.landscapeContext.model.season.seasonId = "winter";
        Randoms.generator.setSeed(5);
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();

        LandscapeImpl village = (LandscapeImpl) host.model.landscape;
        assertEquals(LandscapeHost.VILLAGE_ID, village.getInfo().getId());
        assertSame(host.stage, village.getStage());
        assertEquals(1080f, village.getViewport().width, 0f);
        VillageArena arena = (VillageArena) village.viewResult.content.children.get(0);
        // The arena holds 15 actors once loaded this way.
        assertEquals(15, arena.actorList.size());
        GrandpaActor grandpa = arena.getGrandpa();
        assertNotNull(grandpa.getStage());
        float x = grandpa.getWorldX(), z = grandpa.getWorldZ();
        int renders = engine.requireGlView().renderRequests;
        // 100 idles of 100 ms make 10 s of looper time; more than 500 render requests means over
        // 50 a second, and grandpa has moved in x or z.
        for (int i = 0; i < 100; i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(x != grandpa.getWorldX() || z != grandpa.getWorldZ());
        assertTrue(engine.requireGlView().renderRequests > renders + 500);

        // Once hidden, the stage ticker stops: its time is unchanged after another second of
        // looper time.
        engine.onVisibilityChanged(false);
        long time = host.stage.ticker.time;
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(time, host.stage.ticker.time);
        // Destroy disposes the village and its arena and clears the host's landscape.
        engine.onDestroy();
        assertTrue(village.isDisposed() && arena.disposed);
        assertNull(host.model.landscape);
        // The fixed clock is set back to 0 at the end.
        TimeUtil.fixedNow = 0;
    }

    @Test
    public void optionChangesApplyParallaxOnlyWhileAllowedAndSkipWhenDisposed() {
        // No surface or visibility is needed here: option changes reach the controller right after
        // onCreate.
        WallpaperEngine engine = (WallpaperEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        WallpaperController controller = engine.requireGlView().controller;
        // Parallax becomes active only when it is both enabled and allowed; with allowed false it
        // stays enabled but inactive.
        WallpaperOptions.parallax.enabled = true;
        WallpaperOptions.parallaxAllowed = false;
        WallpaperOptions.onChange.dispatch(null);
        assertFalse(controller.parallax.active);
        assertTrue(controller.parallax.enabled);
        WallpaperOptions.parallaxAllowed = true;
        WallpaperOptions.onChange.dispatch(null);
        assertTrue(controller.parallax.active);
        // Activating parallax leads to at least one render request once the looper runs.
        int renders = engine.requireGlView().renderRequests;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engine.requireGlView().renderRequests > renders);

        // After destroy, parallax is forced off and the controller's event handler gets an event;
        // parallax stays inactive, so a disposed controller skips option work.
        engine.onDestroy();
        controller.parallax.setActive(false);
        new unnamed.WallpaperEventHandler(controller, 3).onEvent(null);
        assertFalse(controller.parallax.active);
        // Sets the static option back so later tests start with parallax disabled.
        WallpaperOptions.parallax.enabled = false;
    }
}

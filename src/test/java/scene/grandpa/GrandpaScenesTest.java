package scene.grandpa;

import static org.junit.Assert.*;

import android.os.Looper;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rs.lib.android.RsAndroidNativeSpine;
import rs.lib.mp.spine.RsSpineManager;
import rs.lib.mp.spine.SpineObject;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class GrandpaScenesTest {
    /**
     * Reassigned on every grandpa() call, so it always holds the renderer of the latest actor
     * built.
     */
    static PixiRenderer renderer;
    // One native manager for all skeletons: the stand-in finds a skeleton by the renderer's hash and its id.
    static RsSpineManager manager;

    // Grandpa in a village arena on a stand-in landscape of the given temperature (no other actors launched).
    public static GrandpaActor grandpa(double temperature, String... animations) {
        LandscapeImpl landscape = new LandscapeImpl();
        renderer = new PixiRenderer("test", new ThreadController(Looper.getMainLooper()));
        landscape.context.renderer = renderer;
        // The weather model holds a float. The temperature picks the workout clothes: 20 gives
        // naked_flowers, 10 gives sport and -3 gives sport2, as the workout test asserts.
        landscape.context.model.weather.temperature.current.value = (float) temperature;
        VillageArena arena = new VillageArena();
        arena.landscapeImpl = landscape;
        GrandpaActor g = new GrandpaActor(arena);
        loadSkeleton(g.spine, animations);
        return g;
    }

    // Gives the actor's spine a skeleton of the native stand-in with the named animations (0.5 s each).
    static void loadSkeleton(SpineObject spine, String... animations) {
        StringBuilder data = new StringBuilder("bone root 0 0\n");
        for (String a : animations) data.append("animation ").append(a).append(" 0.5\n");
        // The manager is made only once, with the renderer of the first grandpa() call. Later
        // skeletons register through it all the same, keyed by their own spine's rendererHash.
        if (manager == null) manager = new RsSpineManager(renderer);
        // Filled by addSkeleton in this order: skeleton, animation state, state data.
        long[] handles = new long[3];
        spine.skeletonId = RsAndroidNativeSpine.INSTANCE.addSkeleton(spine.rendererHash, manager.getPointer(), "grandpa",
                new String[]{"grandpa.skel"}, new byte[0], new byte[][]{data.toString().getBytes()}, handles);
        spine.skeleton.cptr = handles[0];
        spine.state.setCptr(handles[1]);
        spine.stateData.setCptr(handles[2]);
        // Marked loaded only after all three native pointers are in place.
        spine.loaded = true;
    }

    // Runs the scene on grandpa, ticking 100 ms frames until it finishes (grandpa's idle life, posted then, is not run).
    static int run(GrandpaActor g, ActionCallback scene, int maxTicks) {
        g.runScript(scene);
        int i = 0;
        // Returns maxTicks when the scene never finishes, so callers still assert isFinished on
        // their own.
        for (; i < maxTicks && !scene.isFinished; i++) tick(g);
        return i;
    }

    // One 100 ms frame: the main looper, the renderer's frame advancing the skeleton, the actor's tick.
    static void tick(GrandpaActor g) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        g.spine.update(0.1f);
        g.tick(100);
    }

    static final String[] WORKOUT = {"cloth/sport", "cloth/sport2", "cloth/naked_flowers", "fitness/workout_1",
            "fitness/workout_2", "fitness/workout_3", "fitness/workout_4", "mini_scene/sweat", "fitness/breath_after_workout"};

    @Test
    public void workoutPicksClothesFromTheTemperaturePlaysItsTracksAndFinishes() {
        // The seed fixes the scene's random draws, so the clothes and track order repeat from run
        // to run.
        Defaults.random.setSeed(3);
        GrandpaActor g = grandpa(20, WORKOUT);
        WorkoutScene s = new WorkoutScene(0);
        int ticks = run(g, s, 3000);
        assertTrue(s.isFinished);
        assertEquals("cloth/naked_flowers", g.clothesAnimation);
        // Four workouts of 0.5 s each and the breath after them: at least 2.5 s of ticks.
        assertTrue("ticks " + ticks, ticks >= 25);
        assertEquals("fitness/breath_after_workout", g.currentAnimation[0]);
        // The workout's wheel speeds reach the walk code.
        assertEquals(2.2f, g.computeSpeed("fitness/wheel/wheel_idle", 0f), 0f);

        GrandpaActor mild = grandpa(10, WORKOUT);
        WorkoutScene headband = new WorkoutScene(0);
        // Only runScript is called, with no ticks: the clothes are picked as the scene starts.
        mild.runScript(headband);
        assertEquals("cloth/sport", mild.clothesAnimation);
        GrandpaActor cold = grandpa(-3, WORKOUT);
        cold.runScript(new WorkoutScene(0));
        assertEquals("cloth/sport2", cold.clothesAnimation);
    }

    @Test
    public void wellWalksTakesWaterWithTheWellTurningAndGoesHome() {
        // Parked hidden at the door (as his wander leaves him), he comes out with the well's home-out and walks from there.
        GrandpaActor p = grandpa(20, "walk", "well/home_out");
        p.setVisible(false);
        GrandpaWell w = new GrandpaWell();
        p.runScript(w);
        // One frame is enough for the home-out to start and for him to be shown.
        tick(p);
        assertTrue(p.isVisible() && w.isAtPlace(1));
        assertEquals("well/home_out", p.trackAnimNames[0]);

        GrandpaActor g = grandpa(20, "walk", "run", "well/home_out", "well/take_water2", "well/home_in_45");
        // His walk gait as registerAnimationEvents sets it (the native stand-in lacks the slot colours that method sets first).
        WalkAnimation walk = new WalkAnimation(g, "walk");
        // These frames land his feet, and the final grass-step assertion depends on them.
        walk.leftStepFrame = 4;
        walk.rightStepFrame = 15;
        walk.playSteps = true;
        g.setWalkAnimation(walk);
        VillageArena arena = g.villageArena;
        arena.well = new yo.lib.mp.gl.landscape.arena.ArenaActor(arena);
        loadSkeleton(arena.well.spine, "animation2");
        GrandpaWell s = new GrandpaWell();
        run(g, s, 3000);
        assertTrue(s.isFinished);
        assertEquals("animation2", arena.well.spine.getState().getCurrent(0).getAnimationName());
        // His walk's feet landing (frames 4 and 15) played grass steps.
        assertTrue(java.util.Arrays.asList(VillageArena.GRASS_STEPS).contains(g.getSoundPlayer().playing.get(0).name));
        // The scene's bucket sounds on his steps end with it.
        assertFalse(g.onStep.contains(new BoundMethodRef(1, s, GrandpaWell.class, "onStepStart", "onStepStart(I)V", 0, 21)));
    }
}

package scene.grandpa;

import static org.junit.Assert.*;

import android.os.Looper;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.*;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

@RunWith(RobolectricTestRunner.class)
public class GrandpaArenaScenesTest {
    // The village arena attached to a stand-in landscape of the season (its actors made, none launched); each
    // actor's skeleton is made by the native stand-in from names (any animation plays, 1 s each).
    static VillageArena arena(String season) {
        // The season is set before the arena is attached, so attaching sees it.
        LandscapeImpl landscape = new LandscapeImpl();
        landscape.context.renderer = new PixiRenderer("test", new ThreadController(Looper.getMainLooper()));
        landscape.context.model.season.seasonId = season;
        return scene.village.VillageArenaTest.attachedArena(landscape);
    }

    // Runs the scene on grandpa (unless it runs already), ticking 100 ms frames of every arena actor until it
    // finishes; gives the animations grandpa's main track played.
    static java.util.Set<String> run(VillageArena arena, ActionCallback scene, int maxTicks) {
        GrandpaActor g = arena.getGrandpa();
        // A scene that is already running is not started again, so a second call continues the
        // same scene.
        if (!scene.running) g.runScript(scene);
        java.util.Set<String> played = new java.util.LinkedHashSet<>();
        for (int i = 0; i < maxTicks && !scene.isFinished; i++) {
            // Each frame first idles the main looper for 100 ms, so posted work runs before the
            // skeletons and actors advance.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Every skeleton is advanced before any actor ticks, so all actors see the same frame.
            for (Object a : arena.actorList) ((ArenaActor) a).spine.update(0.1f);
            for (Object a : arena.actorList) ((ArenaActor) a).tick(100);
            // The linked set keeps first-play order and drops repeats. A frame with no current
            // animation records nothing.
            if (g.spine.getState().getCurrent(0) != null) played.add(g.spine.getState().getCurrent(0).getAnimationName());
        }
        return played;
    }

    @Test
    public void diggingBringsItsPropsDigsFindsTheTreasureOrGivesUpAndGoesHome() {
        VillageArena arena = arena("summer");
        GrandpaActor g = arena.getGrandpa();
        GrandpaDiggingScene s = null;
        // The phase of digging on until the treasure (or 180 s) is picked when the scene is made.
        for (int seed = 0; s == null || s.phase != 0; seed++) {
            Defaults.random.setSeed(seed);
            s = new GrandpaDiggingScene();
        }
        // 3000 frames make 300 s, which leaves room past the 180 s limit.
        java.util.Set<String> played = run(arena, s, 3000);
        assertTrue(s.isFinished);
        assertTrue(played.toString(), played.containsAll(java.util.Arrays.asList("diging/dig_start2", "diging/dig", "home_in")));
        // The dig ends either with the treasure or without it.
        assertTrue(played.toString(), played.contains("diging/dig_treasure") || played.contains("diging/dig_finish2"));
        // The chest, the shovel and the oil jet were put in the arena; the end lets the jet go.
        java.util.List<String> props = new java.util.ArrayList<>();
        for (Object c : arena.getContentContainer().children) if (c instanceof ArenaActor) props.add(((ArenaActor) c).getName());
        assertTrue(props.toString(), props.containsAll(java.util.Arrays.asList("chest", "shovel")));
        assertEquals("diging_add", s.oilJet.getName());
        // At the end the oil jet is disposed, while the chest and shovel stay in the container.
        assertTrue(s.oilJet.isDisposed());
        // Ending at home leaves grandpa hidden.
        assertFalse(g.isVisible());
    }

    @Test
    public void swimmingSwimsOutFloatsItsLoopsSwimsBackAndGoesHome() {
        VillageArena arena = arena("summer");
        GrandpaActor g = arena.getGrandpa();
        Defaults.random.setSeed(1);
        GrandpaSwimmingScene s = new GrandpaSwimmingScene();
        // Put hidden at the door, he first comes out of the house: his home-out clip, the door opening with it.
        run(arena, s, 1);
        assertTrue(g.isVisible());
        assertTrue(g.trackAnimNames[0], g.trackAnimNames[0].startsWith("home_out"));
        assertTrue(arena.house.door.trackAnimNames[0].startsWith("open_home_out"));
        java.util.Set<String> played = run(arena, s, 3000);
        assertTrue(s.isFinished);
        // Undressed, out into the deep water, two to five float-and-swim loops, back to the shore and home.
        assertEquals(g.getNakedClothesAnimation(), g.clothesAnimation);
        assertTrue(played.toString(), played.containsAll(java.util.Arrays.asList("swimming/swim_start", "swimming/float", "swimming/swim", "home_in")));
        // The loop count runs down to 0, and he ends out of deep water.
        assertEquals(0, s.loopCount);
        assertFalse(s.getSwimmingState().isDeep());
        assertFalse(g.isVisible());
        // The scene took grandpa's splashes over.
        assertSame(g.waterPluhSpine, s.getSplash());
        // Once the scene ends, the splash loop has no owner.
        assertNull(((yo.lib.mp.gl.landscape.arena.ArenaActor) s.getSplashLoop()).owner);
    }

    @Test
    public void mushroomsWalkPickingAndKickingAndAfter180SecondsGoHome() {
        VillageArena arena = arena("summer");
        GrandpaActor g = arena.getGrandpa();
        // The ground of the landscape's projection starts where the scene puts him (start mode 1: 200 behind the back edge).
        g.getLandscape().getView().getLandscape().startZ = arena.layout.backEdge.z - 200;
        Defaults.random.setSeed(1);
        GrandpaMushrooms s = new GrandpaMushrooms();
        s.setMode(1);
        // 1200 frames make 120 s, short of 180 s, so the scene must still be running.
        java.util.Set<String> played = run(arena, s, 1200);
        // He looks for mushrooms in the scene's gait, picking or kicking them between his steps, and is kept in the woods.
        assertFalse(s.isFinished);
        assertSame(g.mushroomState.gait, g.getCurrentGait());
        // The mushroom gait runs at exactly 0.55 scale.
        assertEquals(0.55f, g.getGaitScale(), 0f);
        java.util.Set<String> finds = new java.util.HashSet<>(played);
        finds.retainAll(java.util.Arrays.asList("mushrooms/pluck", "mushrooms/pluck_fun", "mushrooms/pluck_surprise",
                "mushrooms/throw_away", "mushrooms/kick_muhomor", "mushrooms/kick_poganka", "mushrooms/it_seemed"));
        // At least two picks or kicks must happen within 120 s.
        assertTrue(played.toString(), finds.size() >= 2);
        // Turning to the other side, he plays the scene's turn animation.
        assertTrue(played.toString(), played.contains("mushrooms/rotation/180"));
        // He stays within x 500 and short of the far edge.
        assertTrue(g.getWorldX() <= 500 && g.getWorldZ() <= arena.layout.farEdge.z);
        // After 180 s he goes home and the scene ends, giving grandpa back his own gait and way home.
        played = run(arena, s, 3000);
        assertTrue(s.isFinished);
        assertTrue(s.getElapsedTime() > 180 && !g.isVisible());
        assertTrue(played.toString(), played.contains("mushrooms/home_in"));
        // Ending clears the mushroom state and the home animations the scene set.
        assertNull(g.mushroomState);
        assertNull(g.homeAnimations);
    }
}

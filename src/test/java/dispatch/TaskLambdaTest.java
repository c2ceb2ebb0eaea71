/*
 * Checks two TaskLambda kinds from GrandpaActivity on a grandpa and a grandma who share one
 * VillageArena, whose landscape has a renderer on the main looper. Kind 25 finishes the go
 * activity only once the partner's going activity matches the target, and kind 28 starts joint
 * skating with the partner.
 */
package dispatch;

import static org.junit.Assert.*;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.*;

// The kinds GrandpaActivity makes (25 ends the go scene after the walk, 28 starts the joint skating); the geo-location
// worker's kinds (1 checks the home weather, 0 ends the work) run in weather.StartTest.
@RunWith(RobolectricTestRunner.class)
public class TaskLambdaTest {
    static GrandpaActor grandpaAndGrandma() {
        // The renderer gets a ThreadController on the main looper, and both actors are built on
        // the same arena so each can reach the other.
        LandscapeImpl landscape = new LandscapeImpl();
        landscape.context.renderer = new PixiRenderer("test", new ThreadController(Looper.getMainLooper()));
        VillageArena arena = new VillageArena();
        arena.landscapeImpl = landscape;
        arena.grandpa = new GrandpaActor(arena);
        arena.grandma = new GrandmaActor(arena);
        return arena.grandpa;
    }

    @Test
    public void goEndsOnlyOnceThePartnerIsAtTheActivityAndSkatingStartsTheJointPlay() {
        GrandpaActor g = grandpaAndGrandma();
        GrandmaActor partner = g.villageArena.grandma;
        GoState state = new GoState("patty_cake", partner);
        GrandpaActivity go = new GrandpaActivity(new GoData(state));
        go.setActor(g);
        // The target "patty_cake" comes from the GoState; the first call happens before the
        // partner has that going activity, so go stays unfinished.
        TaskLambda afterWalk = new TaskLambda(25, state, go);
        afterWalk.invoke(new ActionCallback());
        assertFalse(go.isFinished);
        partner.setGoingActivity("patty_cake");
        afterWalk.invoke(new ActionCallback());
        assertTrue(go.isFinished);

        // Clears the partner's going activity before the skating step.
        partner.setGoingActivity(null);
        SkatingActivity skating = new SkatingActivity(g, partner);
        GrandpaActivity skate = new GrandpaActivity(skating);
        skate.setActor(g);
        // Kind 28 gives grandpa a SkatingActivity as his joint activity, gives grandma an activity
        // with the same name, and puts her in the "skater" outfit.
        new TaskLambda(28, skate, skating).invoke(new ActionCallback());
        assertTrue(g.jointActivity instanceof SkatingActivity);
        assertEquals(g.jointActivity.name, partner.getActivity());
        assertEquals("skater", partner.outfit);
    }
}

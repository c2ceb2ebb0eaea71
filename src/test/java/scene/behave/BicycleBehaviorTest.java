/*
 * Checks that BicycleBehavior, run as grandpa's script, puts him on bike gaits with a looping
 * sound, keeps moving its next extra sound later, and brings the walk back when finished. Grandpa
 * sits in a VillageArena with plain landscape objects and a skeleton state holding the bike, walk,
 * run and idle animations used here. A ThreadController on the main looper is set before the
 * script starts.
 */
package scene.behave;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class BicycleBehaviorTest {
    @Test
    public void rideLoopsItsSoundOnBikeGaitsAndRestoresTheWalkWhenDone() {
        VillageArena arena = new VillageArena();
        arena.landscapeImpl = new LandscapeImpl();
        arena.landscape = new Landscape();
        GrandpaActor g = new GrandpaActor(arena);
        // The state comes from FootballSceneTest.animState, which builds a skeleton holding only
        // these animation names.
        g.spine.getState().setCptr(FootballSceneTest.animState("bike/riding", "bike/riding_fast", "bike/wheelie", "bike/tracks/koza",
                "bike/tracks/hello", "bike/tracks/free_hand", "walk", "run", "idle", "idle/default", "idle/stand", "walk/turn", "run/run"));
        g.threadController = new ThreadController(android.os.Looper.getMainLooper());
        float x0 = g.getWorldX();
        BicycleBehavior ride = new BicycleBehavior("bicycle");
        g.runScript(ride);
        assertTrue(ride.started);
        SoundAsset loop = ride.soundLoop;
        assertEquals("village/old_bicycle_loop.ogg", loop.name);
        assertTrue(loop.looping);
        assertEquals(-1, loop.loopCount);
        assertEquals(1000f, g.speedScale, 0f);
        assertEquals("bike/riding", g.getGaitName());
        // Starting shifts x by 1000 times the negated direction sign: with a sign of 1, x drops by
        // 1000.
        assertEquals(x0 - g.getDirectionSign() * 1000f, g.getWorldX(), 1e-3f);
        // The next extra sound is due 5000 to 15000 ms out.
        assertTrue(ride.nextSoundTime >= 5000 && ride.nextSoundTime <= 15000);
        // While riding, the walk gait is refused so it cannot replace the bike gait.
        assertFalse(ride.acceptsGait("walk"));

        g.tick(100);
        // After one 100 ms tick, the loop plays at volume 0.25.
        assertEquals(0.25f, loop.volume, 1e-6f);
        long next = ride.nextSoundTime;
        // 200 ticks of 100 ms make 20 seconds, past the latest 15-second schedule, so a later
        // sound time must have been picked.
        for (int i = 0; i < 200; i++) g.tick(100);
        assertTrue(ride.nextSoundTime > next);

        // Finishing with null restores the walk gait and stops the loop.
        ride.finish(null);
        assertEquals("walk", g.getGaitName());
        assertFalse(loop.playing);
    }
}

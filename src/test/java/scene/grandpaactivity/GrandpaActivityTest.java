package scene.grandpaactivity;

import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class GrandpaActivityTest {
    // Grandpa in a village arena on a stand-in landscape, his skeleton holding the named animations (0.5 s each).
    static GrandpaActor grandpa(String... animations) {
        return scene.grandpa.GrandpaScenesTest.grandpa(0, animations);
    }

    @Test
    public void pullUpsTakeTheBarPlayTheSetEndWithTheFailedPullUpAndFreeTheBar() {
        // The fixed seed makes the scene's random draws repeat from run to run, so the same
        // animation sequence is asserted each time.
        Defaults.random.setSeed(5);
        GrandpaActor g = grandpa("walk", "run", "pull_up/start_fail", "pull_up/start", "pull_up/default", "pull_up/fail", "pull_up/end");
        Equipment bar = g.villageArena.equipment;
        GrandpaActivity s = new GrandpaActivity();
        // Starting the activity claims the equipment at once, before any tick.
        g.runScript(s);
        assertSame(g, bar.getOwner());
        java.util.ArrayList<String> played = new java.util.ArrayList<>();
        // Each loop is one frame, in the same order as the shared tick helper: looper, then
        // skeleton, then actor. It stops at 5000 frames (500 s) if the scene never finishes.
        for (int i = 0; i < 5000 && !s.isFinished; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            g.spine.update(0.1f);
            g.tick(100);
            rs.lib.mp.spine.SpineTrackEntry e = g.spine.getState().getCurrent(0);
            String a = e == null ? null : e.getAnimationName();
            // A name is recorded only when it differs from the last one recorded, so an animation
            // held or looped over many frames counts once; an empty track adds nothing.
            if (a != null && (played.isEmpty() || !a.equals(played.get(played.size() - 1)))) played.add(a);
        }
        assertTrue(s.isFinished);
        assertEquals("pull_up/end", played.get(played.size() - 1));
        assertTrue(played.contains("pull_up/start"));
        // indexOf finds first occurrences, so the first failed pull-up must come after the first
        // default one; if both were missing, -1 > -1 would fail.
        assertTrue(played.indexOf("pull_up/fail") > played.indexOf("pull_up/default"));
        // Grandpa let go of the bar when the set ended.
        assertNull(bar.getOwner());
    }
}

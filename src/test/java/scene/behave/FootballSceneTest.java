/*
 * Checks FootballScene: a match runs to an end whose score agrees with the sequences it queued,
 * and spine events map to sounds. animState, also used by other tests, builds a native skeleton
 * state holding only the named animations. scene builds a loaded FootballScene on a VillageArena
 * with a run-only rig, and count tallies queued sequences by prefix. The match check repeats over
 * twelve seeds so different score paths are covered.
 */
package scene.behave;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.*;
import yo.lib.mp.gl.landscape.arena.ArenaActor;
import rs.lib.mp.spine.BuildSkeletonInstanceTask;
import rs.lib.mp.spine.RsSpineManager;


@RunWith(RobolectricTestRunner.class)
public class FootballSceneTest {
    // A native skeleton state (over the build's native stand-in) with the named animations.
    static long animState(String... anims) {
        // One root bone, then an animation line of length 1 for each name.
        StringBuilder sk = new StringBuilder("bone root 0 0\n");
        for (String a : anims) sk.append("animation ").append(a).append(" 1\n");
        PixiRenderer renderer = new PixiRenderer("stage", Dispatcher.main());
        // The skeleton text goes in as UTF-8 bytes with an empty byte array beside it; start
        // builds at once, and index 1 of getCptr is the state that callers pass to setCptr.
        BuildSkeletonInstanceTask task = new BuildSkeletonInstanceTask(new RsSpineManager(renderer), "behave.atlas", new String[]{"behave.skel"},
                new byte[0], new byte[][]{sk.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)});
        task.start();
        return task.getCptr()[1];
    }

    static FootballScene scene() {
        VillageArena arena = new VillageArena();
        arena.landscapeImpl = new LandscapeImpl();
        arena.container = new DisplayObject();
        FootballScene s = new FootballScene("football");
        s.setActor(new ArenaActor(arena));
        s.startLoading();
        // Only run is in the rig's skeleton, the animation the match is expected to end on.
        s.getFootballRig().spine.getState().setCptr(animState("run"));
        return s;
    }

    static int count(FootballScene s, String prefix) {
        int n = 0;
        for (String q : s.sequences) if (q.startsWith(prefix)) n++;
        return n;
    }

    @Test
    public void matchPicksGoalsAndFinishesWithTheResultSequence() {
        for (int seed = 1; seed <= 12; seed++) {
            // Seeding the shared random source makes each seed's match repeatable.
            Defaults.random.setSeed(seed);
            FootballScene s = scene();
            s.onSceneShow();
            SpineActor rig = s.getFootballRig();
            assertTrue(rig.isActive && rig.isPrepared);
            assertEquals("scene/football/start", s.sequences.get(0));
            // Up to 100 match ticks, each followed by a 100 ms frame, are allowed for the scene to
            // finish.
            for (int i = 0; i < 100 && !s.isFinished; i++) {
                s.onMatchTick();
                s.tick(100);
            }
            assertTrue(s.isFinished);
            int p = s.playerScore, o = s.opponentScore;
            assertTrue(p <= 3 && o <= 3);
            // The match ends after more than 7 ticks or when a side reaches 3.
            assertTrue(s.elapsedTicks > 7 || p == 3 || o == 3);
            // Each goal against queues one goal_lose_ sequence, and each goal either way queues
            // one score_ sequence.
            assertEquals(o, count(s, "scene/football/goal_lose_"));
            assertEquals(p + o, count(s, "scene/football/score_"));
            // The long commercial plays exactly when the match ran past 4 ticks.
            assertEquals(s.elapsedTicks > 4, s.sequences.contains(FootballScene.commercialLongSound));
            String end = s.sequences.get(s.sequences.size() - 1);
            // The final sequence names the result: the long win or lose ending, or the draw when
            // the scores are equal.
            assertEquals(p > o ? "scene/football/end_win_long" : p < o ? "scene/football/end_lose_long" : "scene/football/end_draw", end);
            assertEquals("run", rig.animationName);
        }
    }

    @Test
    public void spineEventsPlayTheirSoundsAndFlagOneJustSits() {
        FootballScene s = scene();
        SoundPlayer sounds = s.getSoundContext();
        s.onSpineEvent(null, "kick");
        s.onSpineEvent(null, "match_1b");
        s.onSpineEvent(null, "match_2");
        s.onSpineEvent(null, "whistle");
        s.onSpineEvent(null, "step");
        s.onSpineEvent(null, "unknown");
        String[] names = new String[sounds.playing.size()];
        for (int i = 0; i < names.length; i++) names[i] = sounds.playing.get(i).name;
        // kick, match_1b, match_2 and whistle each play one sound, in event order, with match_1b
        // playing the match_1 file; step adds to the rig's step count instead, and unknown plays
        // nothing.
        assertArrayEquals(new String[]{"core/soccer_kick", "village/match_1.ogg", "village/match_2.ogg", "village/whistle"}, names);
        assertEquals(1, s.getFootballRig().steps);

        // With bit 1 set, showing the scene seats the rig and queues no sequences.
        s.flags = 1 << 1;
        s.onSceneShow();
        assertEquals(SpriteStandState.SIT, s.getFootballRig().standState);
        assertTrue(s.sequences.isEmpty());
        s.onSceneHide();
        // Hiding the scene deactivates the rig.
        assertFalse(s.getFootballRig().isActive);
    }
}

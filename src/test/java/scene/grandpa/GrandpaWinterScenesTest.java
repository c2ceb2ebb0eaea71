package scene.grandpa;

import static org.junit.Assert.*;
import static scene.grandpa.GrandpaScenesTest.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class GrandpaWinterScenesTest {
    @Test
    public void skiingCrossesTheArenaAtLeastFourTimesThenLeavesTheStage() {
        // The seed fixes how many crossings happen before the exit.
        Defaults.random.setSeed(1);
        GrandpaActor g = grandpa(-5, "cloth/sport2", "ski/push2", "ski/walk2", "ski/walk", "disappear");
        DisplayContainer stage = new DisplayContainer();
        stage.addChild(g);
        GrandpaSkiPart s = new GrandpaSkiPart();
        g.runScript(s);
        assertEquals("cloth/sport2", g.clothesAnimation);
        float start = g.getWorldX(), v = Math.abs(s.getPhysics().velocity.values[0]);
        // He starts exactly at the border distance from the centre; the sign gives the side.
        assertEquals(Math.abs(start), yo.lib.mp.gl.landscape.arena.ArenaActor.getBorderX(g, 2, 2), 0.01f);
        int i = 0;
        // loopCount leaves 0 once the first crossing ends.
        for (; i < 3000 && s.loopCount == 0; i++) tick(g);
        // He starts beyond one border and glides to the other by his velocity (world units a frame, 60 frames a second).
        assertEquals(-start, g.getWorldX(), 0.01f);
        // Ticks are distance / (v × 60) seconds at 10 ticks a second. For example, start 800 and v
        // 2 give 1600 / 120 = 13.3 s, about 133 ticks, within 1.5.
        assertEquals(2 * Math.abs(start) / (v * 60) * 10, i, 1.5f);
        // Ticking stops once the exit takes him off the stage.
        for (; i < 30000 && g.parent != null; i++) tick(g);
        // After four crossings each has even odds to be the last; the exit removes him from the stage.
        assertNull(g.parent);
        assertTrue(s.loopCount >= 4);
        // Each crossing lasts more than 50 ticks (5 s), so the total exceeds 50 per loop.
        assertTrue(i > s.loopCount * 50);
    }

    @Test
    public void iceSkatingWalksToTheRinkSkatesItsLoopsAndGoesHome() {
        Defaults.random.setSeed(2);
        GrandpaActor g = grandpa(-5, "walk", "run", "cloth/sport2", "skates/start", "skates/skating", "skates/skating2",
                "skates/toe_loop", "skates/lastochka", "skates/end", "home_in");
        g.villageArena.grandma = new GrandmaActor(g.villageArena);
        GrandpaIceSkatingScript s = new GrandpaIceSkatingScript();
        s.priority = 1;
        run(g, s, 3000);
        // Eight to ten skating loops, the end, the way home (he goes in and is hidden), and the skates let go.
        assertTrue(s.isFinished);
        assertTrue(s.loopLimit >= 8 && s.loopLimit <= 10);
        assertEquals(s.loopLimit, s.loopCount);
        assertEquals("cloth/sport2", g.clothesAnimation);
        assertEquals("skates/end", g.currentAnimation[0]);
        assertFalse(g.isVisible());
        // When the script ends, the resource behind the lazily made skates is disposed.
        assertTrue(((ResourceProvider) ((SkatesHolder) s.lazySkater.getValue()).resource.getValue()).disposed);
    }

    @Test
    public void sledPullCarriesThePigBesideGrandpaAndGivesBackHisWalk() {
        GrandpaActor g = grandpa(-5, "walk", "run", "sled/0", "sled/walk");
        yo.lib.mp.gl.landscape.arena.ArenaActor pig = new yo.lib.mp.gl.landscape.arena.ArenaActor(g.villageArena);
        pig.setName("pig");
        loadSkeleton(pig.spine, "sled/passenger");
        PlayOnceScript ride = new PlayOnceScript("sled/passenger");
        pig.runScript(ride);
        GrandpaSledPullScript s = new GrandpaSledPullScript(pig);
        g.runScript(s);
        // He comes in from beyond the border behind him, on the sled's bounds and skin.
        assertEquals(-g.getDirectionSign() * (700 + g.getScale() * 100), g.getWorldX(), 0.01f);
        assertEquals(g.getSledBounds().x, g.getBounds().x, 0.01f);
        assertEquals("sled/0", g.spine.getState().getCurrent(0).getAnimationName());
        // The pig faces away from him, so it rides on the sled's other end.
        pig.setDirection(g.getDirection() == 1 ? 2 : 1);
        tick(g);
        // Worked: at pig scale 1 and facing sign +1, the pig sits 358 units behind grandpa's x.
        assertEquals(g.getWorldX() - pig.getScale() * 358 * g.getDirectionSign(), pig.getWorldX(), 0.01f);
        assertEquals(g.getWorldZ() + 2, pig.getWorldZ(), 0.01f);
        for (int i = 0; i < 100 && !s.isFinished; i++) tick(g);
        // The end finishes the pig's ride and gives grandpa back his walk and bounds.
        assertTrue(s.isFinished);
        assertTrue(ride.isFinished && !ride.isCancelled);
        assertEquals(g.getDefaultBounds().x, g.getBounds().x, 0.01f);
        assertFalse(g.scripted);
    }
}

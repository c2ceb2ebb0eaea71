/*
 * Covers two ambient actors: MigratoryBirdsActor flying a Bird across the sky and disposing of it,
 * and DragonArena's flaps scheduled through DelayScript steps. The birds case ticks whole seconds
 * until the actor stops running. The dragon case ticks to just short of one random delay and then
 * past it, checks that a fly animation played and a new delay was queued, then cancels.
 */
package scene.behave;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class BirdsAndDragonTest {
    @Test
    public void migratoryBirdsFlyAcrossTheirDistanceAtARandomScaleThenDispose() {
        Stage stage = new Stage(null);
        Bird bird = new Bird(new Partition("sky"));
        stage.addChild(bird);
        MigratoryBirdsActor birds = new MigratoryBirdsActor();
        birds.setActor(bird);
        // Loading names the bird, starts its fly animation and picks the random scale for the
        // flight.
        birds.startLoading();
        assertEquals("migratory_birds", bird.name);
        assertEquals("fly", bird.animationName);
        assertTrue(birds.scale >= 0.25f && birds.scale <= 1f);
        assertTrue(birds.isRunning());
        float x0 = bird.getWorldX();
        int ticks = 0;
        // Capped at 1000 ticks, so a flight that never ends fails the checks below instead of
        // looping forever.
        while (birds.isRunning() && ticks < 1000) {
            birds.tick(1000);
            ticks++;
        }
        // 200 units a second over a distance of 4000..8000
        assertTrue("ticks " + ticks, ticks >= 20 && ticks <= 40);
        // 3900 leaves 100 units of slack under the shortest 4000 distance.
        assertTrue(Math.abs(bird.getWorldX() - x0) >= 3900f);
        // The bird keeps the picked scale on its x axis through the flight.
        assertEquals(birds.scale, bird.scaleX, 1e-6f);
        assertTrue(bird.isDisposed());
        birds.finish(null);
    }

    @Test
    public void dragonFlapsAfterEachRandomDelayAndStopsWhenCancelled() {
        VillageArena arena = new VillageArena();
        arena.landscapeImpl = new LandscapeImpl();
        DragonArena dragon = new DragonArena(arena);
        dragon.setupAnimations();
        // The skeleton holds fly_1 to fly_6, the animations a flap picks from.
        dragon.spine.getState().setCptr(FootballSceneTest.animState("fly_1", "fly_2", "fly_3", "fly_4", "fly_5", "fly_6"));
        dragon.scheduleFlap();
        ActionCallback first = dragon.getScript();
        assertTrue(first instanceof DelayScript);
        long delay = ((DelayScript) first).delayMs;
        // The delay is drawn from 120000 to 600000 ms, two to ten minutes.
        assertTrue(delay >= 120000L && delay <= 600000L);

        dragon.tick(delay - 1000);
        assertSame(first, dragon.getScript());
        // This last second completes the delay; the flap then plays one of the six fly animations
        // and queues the next delay as a new, running script.
        dragon.tick(1000);
        assertTrue(first.isDone());
        String anim = dragon.spine.getState().getCurrent(0).getAnimationName();
        assertTrue(anim, anim.matches("fly_[1-6]"));
        ActionCallback second = dragon.getScript();
        assertTrue(second instanceof DelayScript && second != first && second.isRunning());

        // Stopping cancels the pending delay and leaves no script, so no further flap follows.
        dragon.stopScripts();
        assertTrue(second.isCancelled);
        assertNull(dragon.getScript());
    }
}

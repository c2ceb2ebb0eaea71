/*
 * Drives StorkBabyBehavior from START to FINISH, once with a flying host and once with a walking
 * host, by calling actionsComplete for each step. The flying case checks the frame shown in each
 * state, the order of states against the random repeat counts, and that renderer ticks play a
 * sound only while attached. The walking case loads a skeleton whose feed animation fires
 * feed_start. It checks that the event, not entering the step, sets isFeeding, and that the
 * FeedAction ends with its animation.
 */
package scene.behave;

import static org.junit.Assert.*;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rs.lib.mp.spine.RsSpineManager;
import rs.lib.mp.spine.SpineObject;
import scene.village.VillageArenaTest;
import unnamed.*;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

@RunWith(RobolectricTestRunner.class)
public class StorkBabyTest {
    /**
     * A bare FlyingHost under the stork_baby name, so the behavior's steps have a host to drive.
     */
    static class Flyer extends FlyingHost {
        Flyer() {
            super("stork_baby");
        }
    }

    @Test
    public void storkBabyFliesInIdlesOnFoodFeedsIdlesAndFliesOut() {
        Stage stage = new Stage(null);
        stage.renderer = new Renderer();
        StorkBabyBehavior b = new StorkBabyBehavior(new StorkBabyConfig("nest"), stage);
        b.context = new LandscapeSource();
        Flyer flyer = new Flyer();
        flyer.setActor(new Bird(new Partition("stork")));
        b.hosts.add(flyer);
        b.attach();

        // The first completion enters START and fixes the random repeat counts of the two idle
        // phases.
        b.actionsComplete();
        assertEquals(StorkBabyState.START, b.state);
        int foodIdle = b.foodIdleRepeats, idle = b.idleRepeats;
        assertTrue(foodIdle >= 0 && idle >= 0);
        // the flying host is set up with a wait and the fly-in tween
        assertEquals(1, b.stepCount);

        // a frame tick plays a stork baby sound while starting
        stage.renderer.ticker.tick(16);
        SoundPlayer sounds = b.context.soundManager;
        assertEquals(1, sounds.playing.size());
        assertTrue(sounds.playing.get(0).name.matches("stork_baby_[1-5]\\.ogg"));

        StringBuilder states = new StringBuilder();
        // Capped at 20 steps; each step appends the new state's ordinal digit.
        for (int i = 0; i < 20 && b.state != StorkBabyState.FINISH; i++) {
            b.actionsComplete();
            states.append(b.state.ordinal());
            String f = flyer.frameName;
            if (b.state == StorkBabyState.FOOD_IDLE) assertTrue(f, f.matches("food_idle_[12]"));
            if (b.state == StorkBabyState.FEED) assertEquals("feed", f);
            if (b.state == StorkBabyState.IDLE) assertTrue(f, f.matches("idle_[123]"));
        }
        // For foodIdle 2 and idle 1 this gives 22345: the food-idle repeats, one feed, the idle
        // repeats, then finish.
        String expected = (foodIdle > 0 ? "2".repeat(foodIdle) : "") + "3" + (idle > 0 ? "4".repeat(idle) : "") + "5";
        assertEquals(expected, states.toString());
        // finishing: the fly-out tween is added and the host finishes
        assertTrue(flyer.isFinished);

        // no sounds once detached
        b.detach();
        // START with a due sound time would play a sound if the ticker still reached the behavior,
        // yet the count stays at 1.
        b.state = StorkBabyState.START;
        b.nextSoundTime = 0;
        stage.renderer.ticker.tick(16);
        assertEquals(1, sounds.playing.size());
    }

    /**
     * The walking counterpart of Flyer, under the same name.
     */
    static class Walker extends WalkingHost {
        Walker() {
            super("stork_baby");
        }
    }

    // A walking stork feeds: the feed step plays "feed", the animation's "feed_start" event (where its art would put
    // it) marks the feeding, and the step ends with the animation.
    @Test
    public void walkingStorkFeedsOnItsFeedAnimationsEvent() {
        PixiRenderer renderer = new PixiRenderer("test", new ThreadController(Looper.getMainLooper()));
        VillageArenaTest.manager = new RsSpineManager(renderer);
        SpineObject spine = new SpineObject(7);
        VillageArenaTest.loadSkeleton(spine, "feed");
        // The two 0.3 updates below first reach this event and then run the animation out.
        spine.stateData.addEvent("feed", 6, "feed_start");
        Stage stage = new Stage(null);
        stage.renderer = new Renderer();
        StorkBabyBehavior b = new StorkBabyBehavior(new StorkBabyConfig("nest"), stage);
        b.context = new LandscapeSource();
        Walker walker = new Walker();
        walker.setActor(new LandscapeActor(new Partition("stork"), spine));
        b.hosts.add(walker);
        b.attach();
        // Steps until FEED, at most 20 times, which leaves the feed action as the walker's last
        // child.
        for (int i = 0; i < 20 && b.state != StorkBabyState.FEED; i++) b.actionsComplete();
        assertEquals("feed", walker.frameName);
        FeedAction feed = (FeedAction) walker.children.get(walker.children.size() - 1);
        // Entering the feed step alone does not mark feeding.
        assertFalse(b.isFeeding);
        spine.update(0.3f);
        assertTrue(b.isFeeding);
        walker.doTick(16);
        // The event has fired but the animation is still playing, so the action stays.
        assertFalse(feed.finished);
        spine.update(0.3f);
        walker.doTick(16);
        // Once the animation ends, the action finishes and is removed from the walker's children.
        assertTrue(feed.finished && !walker.children.contains(feed));
    }
}

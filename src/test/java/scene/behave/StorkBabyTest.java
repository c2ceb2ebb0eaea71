package scene.behave;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class StorkBabyTest {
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
        for (int i = 0; i < 20 && b.state != StorkBabyState.FINISH; i++) {
            b.actionsComplete();
            states.append(b.state.ordinal());
            String f = flyer.frameName;
            if (b.state == StorkBabyState.FOOD_IDLE) assertTrue(f, f.matches("food_idle_[12]"));
            if (b.state == StorkBabyState.FEED) assertEquals("feed", f);
            if (b.state == StorkBabyState.IDLE) assertTrue(f, f.matches("idle_[123]"));
        }
        String expected = (foodIdle > 0 ? "2".repeat(foodIdle) : "") + "3" + (idle > 0 ? "4".repeat(idle) : "") + "5";
        assertEquals(expected, states.toString());
        // finishing: the fly-out tween is added and the host finishes
        assertTrue(flyer.isFinished);

        // no sounds once detached
        b.detach();
        b.state = StorkBabyState.START;
        b.nextSoundTime = 0;
        stage.renderer.ticker.tick(16);
        assertEquals(1, sounds.playing.size());
    }
}

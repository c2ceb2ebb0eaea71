/*
 * Checks RsTimer on the main looper: each listener in its queue is called once per tick. A
 * positive second constructor argument caps the number of ticks, while 0 keeps the timer ticking
 * until stop() is called.
 */
package coretests;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.RsTimer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RsTimerTest {
    @Test
    public void boundedTimerTicksMaxTimesThenStops() {
        // A 100 ms delay over 1000 ms of idling would allow 10 ticks, so exactly 3 shows the cap
        // stopping the timer and clearing running.
        RsTimer timer = new RsTimer(100, 3);
        ArrayList<Object> ticks = new ArrayList<>();
        timer.queue.add(ticks::add);
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(3, ticks.size());
        assertFalse(timer.running);
    }

    @Test
    public void listenerStoppingTheTimerEndsTicks() {
        // With 0 as the limit, 1000 ms at 50 ms could give 20 ticks; only the listener's stop()
        // after the second tick holds the count at 2.
        RsTimer timer = new RsTimer(50, 0);
        ArrayList<Object> ticks = new ArrayList<>();
        timer.queue.add(e -> {
            ticks.add(e);
            if (ticks.size() == 2) timer.stop();
        });
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2, ticks.size());
    }
}

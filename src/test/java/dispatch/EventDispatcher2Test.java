/*
 * Checks EventDispatcher2 kind 12 on a ThermalWatcher. When the watcher's state reports a change,
 * the listener removes itself and posts a reaction, which sets throttled once the main looper
 * runs.
 */
package dispatch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.EventDispatcher2;
import unnamed.ThermalState;
import unnamed.ThermalWatcher;

// EventDispatcher2 kind 12, HostController's listener for the device's thermal state.
@RunWith(RobolectricTestRunner.class)
public class EventDispatcher2Test {
    @Test
    public void thermalChangeReactsOnceOnMainThread() {
        ThermalWatcher watcher = new ThermalWatcher();
        watcher.state = new ThermalState();
        EventDispatcher2 listener = new EventDispatcher2(watcher, 12);
        // The listener reads watcher.state, so the state has to be set before any event reaches
        // it.
        watcher.state.onChange.add(listener);

        watcher.state.onChange.dispatch(null);
        // The listener detaches on the first dispatch, so later changes do not reach it.
        assertFalse(watcher.state.onChange.has(listener));
        // The reaction is posted to the main thread, not run inline.
        assertFalse(watcher.throttled);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(watcher.throttled);
    }

    @Test(expected = IllegalStateException.class)
    public void thermalListenerWithoutStateFails() {
        // With no state set, the event throws IllegalStateException.
        new EventDispatcher2(new ThermalWatcher(), 12).onEvent(null);
    }
}

/*
 * Tests FrameDispatcher, which runs dispatched blocks through a Handler and frame callbacks
 * through a Choreographer, both on the main looper. One test checks the order: queued blocks,
 * including one dispatched while the queue runs, come first, then frame callbacks with a positive
 * frame time, after which frameScheduled is false and pendingCallbacks is empty. The other checks
 * that dispatching only a block sets frameScheduled, and that running the handler with no frame
 * callbacks clears both frameScheduled and blocksScheduled.
 */
package libraryasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.FrameDispatcher;

@RunWith(RobolectricTestRunner.class)
public class FrameDispatcherTest {
    @Test
    public void blocksRunOnTheHandlerAndFrameCallbacksAtTheNextFrame() {
        FrameDispatcher dispatcher = new FrameDispatcher(Choreographer.getInstance(), new Handler(Looper.getMainLooper()));
        List<String> log = new ArrayList<>();
        // Only whether the frame time is positive is logged, since its exact value depends on the
        // looper clock.
        dispatcher.postFrameCallback(time -> log.add("frame " + (time > 0)));
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            log.add("block");
            // Queued while the queue runs: runs in the same pass.
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> log.add("nested"));
        });
        // Blocks come first, then the frame callback with the frame time.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(List.of("block", "nested", "frame true"), log);
        // Once the frame has run, nothing should still be marked as scheduled.
        assertFalse(dispatcher.frameScheduled);
        assertTrue(dispatcher.pendingCallbacks.isEmpty());
    }

    @Test
    public void handlerRunWithNoFrameCallbacksCancelsTheFrame() {
        FrameDispatcher dispatcher = new FrameDispatcher(Choreographer.getInstance(), new Handler(Looper.getMainLooper()));
        List<String> log = new ArrayList<>();
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> log.add("block"));
        // A block alone also marks a frame as scheduled, before the looper has run anything.
        assertTrue(dispatcher.frameScheduled);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("block"), log);
        assertFalse(dispatcher.frameScheduled);
        assertFalse(dispatcher.blocksScheduled);
    }
}

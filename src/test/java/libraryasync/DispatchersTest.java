/*
 * Tests dispatchers under Robolectric, where the test thread is the main looper thread. For
 * HandlerDispatcher it checks that post queues work, that runOrPost runs at once on the handler's
 * own thread and posts from any other thread, and that scheduleDelayed timing and cancel work and
 * leave its runnables empty. For IoDispatcher it checks that both plain blocks and coroutines run
 * on DefaultDispatcher-worker threads, and how limitedParallelism behaves. It also checks that
 * MainDispatcherLoader's dispatcher is bound to the main looper. add makes a Callback0 that logs
 * entry@thread so the tests can see what ran and where.
 */
package libraryasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Callback0;
import unnamed.ContextView;
import unnamed.HandlerDispatcher;
import unnamed.IoDispatcher;
import unnamed.MainDispatcherLoader;
import unnamed.ParallelismLimits;

@RunWith(RobolectricTestRunner.class)
public class DispatchersTest {
    /**
     * The Callback0's value is whatever List.add returns; only the logged string matters.
     */
    static Callback0 add(List<String> log, String entry) {
        return () -> log.add(entry + "@" + Thread.currentThread().getName());
    }

    @Test
    public void handlerDispatcherRunsOnItsHandler() {
        HandlerDispatcher dispatcher = new HandlerDispatcher(new Handler(Looper.getMainLooper()));
        List<String> log = new ArrayList<>();
        String main = Thread.currentThread().getName();
        dispatcher.post(add(log, "post"));
        dispatcher.runOrPost(add(log, "now"));
        // Only the runOrPost entry is present: it ran at once on the main thread, while the posted
        // one waits in the looper.
        assertEquals(List.of("now@" + main), log);
        // Idling the main looper runs the queued post, so it appears after "now".
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("now@" + main, "post@" + main), log);
        Callback0 later = add(log, "later");
        Callback0 dropped = add(log, "dropped");
        dispatcher.scheduleDelayed(later, 1000);
        dispatcher.scheduleDelayed(dropped, 1000);
        // dropped is cancelled before its 1000 ms delay runs out, so it must never run.
        dispatcher.cancel(dropped);
        // At 999 ms neither delayed callback is due, so the log still holds its two earlier
        // entries.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(2, log.size());
        // One more millisecond reaches 1000 ms: later runs as the third entry and dropped does
        // not, leaving the size at 3.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals("later@" + main, log.get(2));
        assertEquals(3, log.size());
        // After one callback ran and the other was cancelled, the dispatcher's runnables
        // bookkeeping must hold nothing.
        assertTrue(dispatcher.runnables.isEmpty());
    }

    @Test
    public void handlerDispatcherOnAnotherThreadPostsThere() throws Exception {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        HandlerDispatcher dispatcher = new HandlerDispatcher(new Handler(thread.getLooper()));
        AtomicReference<String> ranOn = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // The test thread is not the worker's looper thread, so runOrPost has to post; the block
        // must run on the thread named "worker".
        dispatcher.runOrPost(() -> {
            ranOn.set(Thread.currentThread().getName());
            done.countDown();
            return null;
        });
        // The 5 second bound turns a block that never runs into a failure instead of a hang.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("worker", ranOn.get());
        thread.quit();
    }

    @Test
    public void ioDispatcherRunsBlocksOnThePool() throws Exception {
        AtomicReference<String> ranOn = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // The raw dispatch path, with the empty context wrapped in a ContextView.
        IoDispatcher.INSTANCE.dispatch(new ContextView(EmptyCoroutineContext.INSTANCE), () -> {
            ranOn.set(Thread.currentThread().getName());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(ranOn.get(), ranOn.get().startsWith("DefaultDispatcher-worker"));
        // As a coroutine dispatcher: a coroutine started on it runs on the pool.
        Function2<CoroutineScope, Continuation<? super Object>, Object> body = (scope, cont) -> Thread.currentThread().getName();
        // Passing the dispatcher as runBlocking's context runs the body on it instead of on the
        // calling thread.
        String name = (String) BuildersKt.runBlocking(IoDispatcher.INSTANCE, body);
        assertTrue(name, name.startsWith("DefaultDispatcher-worker"));
        assertEquals("Dispatchers.IO", IoDispatcher.INSTANCE.toString());
    }

    @Test
    public void ioDispatcherLimitsParallelism() {
        // The MAX limit returns the same instance, a limit of 2 returns a different dispatcher,
        // and 0 must throw IllegalArgumentException.
        assertSame(IoDispatcher.INSTANCE, IoDispatcher.INSTANCE.limitedParallelism(ParallelismLimits.MAX));
        assertNotSame(IoDispatcher.INSTANCE, IoDispatcher.INSTANCE.limitedParallelism(2));
        try {
            IoDispatcher.INSTANCE.limitedParallelism(0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void mainDispatcherIsBuiltOnTheMainLooper() {
        assertSame(Looper.getMainLooper(), MainDispatcherLoader.mainDispatcher.looper);
        // True here because Robolectric runs the test on the main looper's thread.
        assertTrue(MainDispatcherLoader.mainDispatcher.isCurrentThread());
    }
}

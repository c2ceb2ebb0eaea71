/*
 * Tests awaiting completable deferreds from Java by running suspend functions inside runBlocking.
 * block turns a Body, which takes the raw continuation, into the Function2 that runBlocking
 * expects. later completes a deferred from a background thread after a delay, so each await really
 * has to suspend. The tests check three things: an AwaitAllState over three ChildJob wrappers
 * returns the values in array order whatever order they complete in; it resumes with the first
 * failure; and a single ChildJob's await gives a value, an already-present value, or a failure.
 */
package libraryasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AwaitAllState;
import unnamed.ChildJob;

@RunWith(RobolectricTestRunner.class)
public class AwaitAllTest {
    /**
     * The Java form of a suspend body: it gets the continuation and returns either its result or
     * the suspension marker, which runBlocking then waits on.
     */
    interface Body {
        Object run(Continuation<Object> cont);
    }

    @SuppressWarnings("unchecked")
    static Object block(Body body) throws InterruptedException {
        // runBlocking supplies a wildcard continuation, so it is cast to the exact type Body
        // wants; the unchecked warning is suppressed on block.
        Function2<CoroutineScope, Continuation<? super Object>, Object> f = (scope, cont) -> body.run((Continuation<Object>) cont);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, f);
    }

    static CompletableDeferred<Object> deferred() {
        return CompletableDeferredKt.CompletableDeferred(null);
    }

    /**
     * Sleeps on a new thread and then runs r; if the sleep is interrupted, r is skipped rather
     * than run early.
     */
    static void later(long ms, Runnable r) {
        new Thread(() -> {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                return;
            }
            r.run();
        }).start();
    }

    @Test
    public void awaitingSeveralDeferredsReturnsAllResultsInOrder() throws Exception {
        CompletableDeferred<Object> a = deferred(), b = deferred(), c = deferred();
        c.complete("c");
        later(50, () -> b.complete("b"));
        later(100, () -> a.complete("a"));
        // Completion order is c at once, b at 50 ms, a at 100 ms, so the reverse order of the
        // array; the result must still follow the array as a, b, c.
        AwaitAllState state = new AwaitAllState(new ChildJob[]{new ChildJob(a), new ChildJob(b), new ChildJob(c)});
        assertEquals(Arrays.asList("a", "b", "c"), block(state::await));
    }

    @Test
    public void firstFailureResumesWithThatFailure() throws Exception {
        CompletableDeferred<Object> a = deferred(), b = deferred(), c = deferred();
        IllegalStateException first = new IllegalStateException("first");
        // b fails at 50 ms and c at 300 ms, so b's failure is the first one and must be the one
        // thrown.
        later(50, () -> b.completeExceptionally(first));
        later(300, () -> c.completeExceptionally(new RuntimeException("second")));
        AwaitAllState state = new AwaitAllState(new ChildJob[]{new ChildJob(a), new ChildJob(b), new ChildJob(c)});
        try {
            block(state::await);
            fail();
        } catch (IllegalStateException e) {
            // With assertions on, kotlinx may hand out a copy that carries the original as cause.
            assertEquals("first", e.getMessage());
        }
        // a is never completed by the test, so this checks that resuming with the failure leaves a
        // pending deferred untouched.
        assertFalse(a.isCompleted());
    }

    @Test
    public void awaitingOneDeferredGivesItsValueOrItsFailure() throws Exception {
        CompletableDeferred<Object> ok = deferred(), bad = deferred();
        later(50, () -> ok.complete(42));
        // The first await suspends until the background thread completes ok after 50 ms.
        assertEquals(42, block(new ChildJob(ok)::await));
        // Already complete: no suspension.
        assertEquals(42, block(new ChildJob(ok)::await));
        IllegalArgumentException failure = new IllegalArgumentException("bad");
        later(50, () -> bad.completeExceptionally(failure));
        try {
            block(new ChildJob(bad)::await);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("bad", e.getMessage());
        }
    }
}

/*
 * Tests CallbackFlowBuilder from Java. flow(close) builds a flow whose producer sends 1 and 2 and,
 * if asked, closes the channel; collect gathers the flow into a list with FlowKt.toList inside
 * runBlocking. A producer that closes yields [1, 2]. One that returns while the channel is still
 * open makes collection throw IllegalStateException with the awaitClose message. Fusing with
 * FlowKt.buffer must give back a CallbackFlowBuilder that still makes this check.
 */
package libraryasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.CallbackFlowBuilder;

@RunWith(RobolectricTestRunner.class)
public class CallbackFlowBuilderTest {
    static Object collect(CallbackFlowBuilder<Object> flow) throws InterruptedException {
        Function2<CoroutineScope, Continuation<? super Object>, Object> f = (scope, cont) -> FlowKt.toList(flow, new ArrayList<>(), cont);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, f);
    }

    // A producer that sends 1 and 2 from a callback and, if told to, closes the channel.
    static CallbackFlowBuilder<Object> flow(boolean close) {
        Function2<ProducerScope<Object>, Continuation<? super Object>, Object> producer = (scope, cont) -> {
            // The buffer has room, so send returns at once.
            scope.send(1, cont);
            scope.send(2, cont);
            if (close) {
                scope.close(null);
            }
            // Returning Unit ends the producer straight away; when close is false the channel is
            // still open at this point, and that is what the failing tests rely on.
            return kotlin.Unit.INSTANCE;
        };
        // Built through the raw constructor with a context, a capacity of 64 and the SUSPEND
        // overflow policy; 64 slots are far more than the two sends need.
        return new CallbackFlowBuilder(producer, EmptyCoroutineContext.INSTANCE, 64, BufferOverflow.SUSPEND);
    }

    @Test
    public void producerThatClosesDeliversItsValues() throws Exception {
        assertEquals(Arrays.asList(1, 2), collect(flow(true)));
    }

    @Test
    public void producerThatDoesNotCloseFails() throws Exception {
        try {
            collect(flow(false));
            fail();
        } catch (IllegalStateException e) {
            // The full message is passed as the assertion text so that a mismatch prints what was
            // actually thrown.
            assertTrue(e.getMessage(), e.getMessage().startsWith("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block."));
        }
    }

    @Test
    public void fusingWithBufferKeepsTheCloseCheck() throws Exception {
        // The cast is itself part of the check: buffer must return a CallbackFlowBuilder, not a
        // wrapper around one; 8 is the new capacity.
        CallbackFlowBuilder<Object> buffered = (CallbackFlowBuilder<Object>) FlowKt.buffer(flow(false), 8, BufferOverflow.SUSPEND);
        try {
            collect(buffered);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("awaitClose"));
        }
    }
}

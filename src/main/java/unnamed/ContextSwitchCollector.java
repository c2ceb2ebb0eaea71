/*
 * Wraps a collector so that each emit runs the collector's emit within emitContext on the current
 * thread, without dispatching. Thread-context elements are switched around the call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

// Hands each value to collector in the collector's own context, without dispatching.
public final class ContextSwitchCollector implements ValueCollector {
    public final ValueCollector collector;
    public final CoroutineContext emitContext;
    public final Object countOrElement;
    public final Function2<Object, kotlin.coroutines.Continuation<Object>, Object> emitRef;

    public ContextSwitchCollector(ValueCollector collector, CoroutineContext emitContext) {
        this.collector = collector;
        this.emitContext = emitContext;
        // Counted once here so that every emit reuses the result instead of walking emitContext
        // again.
        countOrElement = ThreadContexts.countElements(emitContext);
        // Built once and handed to each emit as the block that runs inside emitContext.
        emitRef = (value, continuation) -> CoroutineSuspended.toKotlin(collector.emit(value, continuation));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, kotlin.coroutines.Continuation<Object> continuation) {
        return CoroutineSuspended.toProject(ChannelFlowKt.withContextUndispatched(emitContext, value, countOrElement, (Function2) emitRef, continuation));
    }
}

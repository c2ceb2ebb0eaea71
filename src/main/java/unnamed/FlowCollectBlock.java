package unnamed;

import kotlin.jvm.functions.Function2;

// Collects the flow into a collector: the block a transforming flow runs in the collector's context.
public final class FlowCollectBlock implements Function2<Object, Object, Object> {
    public final TransformingFlow flow;

    public FlowCollectBlock(TransformingFlow flow) {
        this.flow = flow;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object collector, Object continuation) {
        kotlin.coroutines.Continuation<Object> c = (kotlin.coroutines.Continuation<Object>) continuation;
        // An existing Continuation2 is reused; any other continuation is wrapped in an adapter.
        Continuation2 c2 = c instanceof Continuation2 ? (Continuation2) c : new ContinuationAdapter(c);
        // The result is converted by CoroutineSuspended.toKotlin before it goes back to the Kotlin
        // caller.
        return CoroutineSuspended.toKotlin(flow.collectTo((ValueCollector) collector, c2));
    }
}

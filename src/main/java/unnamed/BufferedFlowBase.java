package unnamed;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;

// A flow whose values a producer sends into a buffered channel that collectors read (kotlinx's channel flow).
public abstract class BufferedFlowBase extends ChannelFlow<Object> {
    // The same context, as the project's type.
    public final ExecContext context;

    public BufferedFlowBase(ExecContext context, int capacity, OverflowPolicy overflow) {
        // Only the policy's kotlinx overflow value reaches ChannelFlow.
        super(context, capacity, overflow.overflow);
        this.context = context;
    }

    public abstract Object collectToProducer(ProducerHandle producer, Continuation2 continuation);

    @Override
    @SuppressWarnings("unchecked")
    protected Object collectTo(ProducerScope<? super Object> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlin.coroutines.Continuation<Object> c = (kotlin.coroutines.Continuation<Object>) continuation;
        // Reuses the continuation when it already has the project's type, otherwise wraps it; the
        // suspend marker is mapped between the two types.
        return CoroutineSuspended.toKotlin(collectToProducer(new ProducerHandle((ProducerScope<Object>) scope), c instanceof Continuation2 ? (Continuation2) c : new ContinuationAdapter(c)));
    }

    // Runs the producer in its context and hands the buffered values to collector.
    @SuppressWarnings("unchecked")
    public Object collect(ValueCollector collector, Continuation2 continuation) {
        // Each value goes to the collector, with its suspend marker turned into kotlinx's.
        kotlinx.coroutines.flow.FlowCollector<Object> target = (value, c) -> CoroutineSuspended.toKotlin(collector.emit(value, (kotlin.coroutines.Continuation<Object>) c));
        // ChannelFlow's collect runs the producer; its result is mapped back to the project's
        // marker.
        return CoroutineSuspended.toProject(super.collect(target, (kotlin.coroutines.Continuation) continuation));
    }
}

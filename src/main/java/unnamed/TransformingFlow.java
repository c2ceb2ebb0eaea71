/*
 * Abstract buffered flow whose subclasses emit values through collectTo. Collection takes a direct
 * path only when the capacity is -3 and the flow's context either merges into the collector's
 * context without change or keeps the same interceptor. Every other case goes through the buffered
 * base class. Results that are not the suspension marker are normalized to the unit value. The
 * label is shown in toString.
 */
package unnamed;

public abstract class TransformingFlow extends BufferedFlowBase {
    public final FlowSource label;

    public TransformingFlow(FlowSource label, ExecContext context, int capacity, OverflowPolicy overflow) {
        super(context, capacity, overflow);
        this.label = label;
    }

    @Override
    public final Object collectToProducer(ProducerHandle producer, Continuation2 continuation) {
        // Feeds the producer through a ChannelSink, so collected values go to the channel.
        Object result = collectTo(new ChannelSink(producer), continuation);
        if (result == CoroutineSuspended.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation2 continuation) {
        int capacity = this.capacity;
        CoroutineSuspended suspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        // Collect without a channel when the merged context allows it.
        if (capacity == -3) {
            kotlin.coroutines.CoroutineContext collectorContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            FoldStep step = new FoldStep(3);
            ExecContext context = this.context;
            kotlin.coroutines.CoroutineContext merged;
            // Folding the context with step 3, starting from false, decides the merge: false adds
            // the flow context with plus, true uses ContextMerge.combine.
            if (!(Boolean) context.fold(step, initial)) {
                merged = collectorContext.plus(context);
            } else {
                merged = ContextMerge.combine(collectorContext, context, false);
            }
            // If merging changed nothing, values are collected directly in the caller's context,
            // with no channel or context switch.
            if (KtUtils.areEqual(merged, collectorContext)) {
                Object result = collectTo(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return UnitValue.INSTANCE;
            }
            kotlin.coroutines.CoroutineContext.Key key = kotlin.coroutines.ContinuationInterceptor.Key;
            // With the same interceptor, the body runs in the merged context without dispatching.
            // The collector is wrapped in a ContextSwitchCollector unless it is already a
            // ChannelSink or an IgnoringCollector.
            if (KtUtils.areEqual(merged.get(key), collectorContext.get(key))) {
                kotlin.coroutines.CoroutineContext currentContext = continuation.getContext();
                ValueCollector target = !(collector instanceof ChannelSink) && !(collector instanceof IgnoringCollector) ? new ContextSwitchCollector(collector, currentContext) : collector;
                FlowCollectBlock block = new FlowCollectBlock(this);
                Object result = KtUtils.runInContext(merged, target, ThreadContexts.countElements(merged), block, continuation);
                if (result == suspended) {
                    return result;
                }
                return UnitValue.INSTANCE;
            }
        }
        // Any other capacity, or a different interceptor, falls back to the base class's buffered
        // collection.
        Object result = super.collect(collector, continuation);
        if (result == suspended) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final String toString() {
        // Prefixes the base description with the label, joined by an arrow.
        return label + " -> " + super.toString();
    }

    public abstract Object collectTo(ValueCollector collector, Continuation2 continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

// A flow over a state that ends after it has emitted the state's first non-null value (kind 0).
public final class StateCollector implements Flow<Object> {
    /**
     * Only stored; the flow is the same for every kind.
     */
    public final int kind;
    private final Flow<Object> flow;

    public StateCollector(StateFlow<?> state, int kind) {
        this.kind = kind;
        // Nulls are skipped and only the first value passes, so collection ends after one
        // emission.
        this.flow = FlowKt.take(FlowKt.filterNotNull((Flow<Object>) state), 1);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> completion) {
        return flow.collect(collector, completion);
    }
}

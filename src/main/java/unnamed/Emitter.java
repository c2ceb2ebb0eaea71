package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

// Receives the values a flow emits.
public interface Emitter extends FlowCollector<Object> {
}

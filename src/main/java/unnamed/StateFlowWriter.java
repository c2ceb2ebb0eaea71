/*
 * Wraps a MutableStateFlow that starts at the given value; write sets its value, and collectors
 * see only values that differ from the current one.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Writes values into a state flow.
public class StateFlowWriter {
    public final MutableStateFlow<Object> flow;

    public StateFlowWriter(Object initial) {
        flow = StateFlowKt.MutableStateFlow(initial);
    }

    public void write(Object value) {
        flow.setValue(value);
    }
}

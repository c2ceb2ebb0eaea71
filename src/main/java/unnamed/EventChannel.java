package unnamed;

import java.util.ArrayDeque;

// A channel of values sent by side effects and read by a consumer in order.
public class EventChannel implements FloatTarget {
    /**
     * Unbounded and unsynchronized. ArrayDeque rejects null, so sending null throws.
     */
    public final ArrayDeque<Object> values = new ArrayDeque<>();

    public void trySend(Object value) {
        values.add(value);
    }

    public Object poll() {
        // Null when the channel is empty.
        return values.poll();
    }

    @Override
    public void accept(Float value) {
        trySend(value);
    }
}

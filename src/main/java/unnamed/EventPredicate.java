package unnamed;

import kotlin.jvm.functions.Function1;

// Accepts the queued events that were cancelled (kinds 17 and 18: the running and the pending list).
public final class EventPredicate implements Function1<Object, Boolean> {
    public final int kind;

    public EventPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object event) {
        // Kind is not read. Every event must be a QueueEvent, or the cast throws.
        return ((QueueEvent) event).cancelled;
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// The coroutine body that hands an event to a mushroom's scope (launched in that scope).
public final class MushroomEventJob implements Function2<Object, Object, Object> {
    public final MushroomEvent event;
    public final MushroomScope scope;

    public MushroomEventJob(MushroomEvent event, MushroomScope scope, Continuation continuation, int arity) {
        this.event = event;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Hands the event over directly and returns Unit, so the job never suspends.
        scope.handle(event);
        return kotlin.Unit.INSTANCE;
    }
}

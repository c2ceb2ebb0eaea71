package unnamed;

import kotlin.jvm.functions.Function0;

/** Where an actor's scripts read the landscape context from: state gives the actor whose context it is. */
public class ContextSource {
    public final LazyValue state;

    public ContextSource(Function0<?> actor) {
        state = new LazyValue(actor);
    }
}

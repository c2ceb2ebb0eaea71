package unnamed;

import kotlin.jvm.functions.Function1;

// Every chicken's walk has ended (kind 15): the flock is back in and no longer out.
public class FlockFinish implements Function1<Object, Object> {
    public final ChickenFlock flock;
    public final int kind;

    public FlockFinish(ChickenFlock flock, int kind) {
        this.flock = flock;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object group) {
        flock.active = false;
        return Unit.INSTANCE;
    }
}

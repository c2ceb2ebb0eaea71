/*
 * Starts a one-shot script on the actor it is applied to, with a path built from the road kind:
 * ROAD gives "sled_ride/road" and BACKYARD gives "sled_ride/backyard".
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** Grandma's sled ride (kind 21) along the road or across the backyard. */
public class RoadDispatch implements Function1<Object, Object> {
    public final int kind;
    public final ArenaFactory runner;
    public final RoadKind road;

    public RoadDispatch(int kind, ArenaFactory runner, RoadKind road) {
        this.kind = kind;
        this.runner = runner;
        this.road = road;
    }

    /**
     * The argument must be an ArenaActor, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object actor) {
        ((ArenaActor) actor).runScript(new PlayOnceScript("sled_ride/" + road.name().toLowerCase(java.util.Locale.ROOT)));
        return Unit.INSTANCE;
    }
}

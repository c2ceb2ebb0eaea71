/*
 * Whatever kind it was made with, has the actor passed in play the milking clip once, then returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** A chore of grandma (kind 1: she milks the cow). */
public class GrandmaAction implements Function1<Object, Object> {
    public final GrandmaActor grandma;
    public final int kind;

    public GrandmaAction(GrandmaActor grandma, int kind) {
        this.grandma = grandma;
        this.kind = kind;
    }

    /**
     * The argument must be an ArenaActor; any other value throws ClassCastException.
     */
    @Override
    public Object invoke(Object actor) {
        ((ArenaActor) actor).runScript(new PlayOnceScript("milk/default"));
        return Unit.INSTANCE;
    }
}

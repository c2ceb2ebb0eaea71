package unnamed;

import kotlin.jvm.functions.Function0;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** Makes a lazily computed value of an actor: kind 3 its bounds, kind 2 the names of its skeleton's slots. */
public final class LazyFactory implements Function0<Object> {
    public final ArenaActor actor;
    public final int kind;

    public LazyFactory(ArenaActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) return actor.computeBounds();
        // Every kind other than 3 answers the skeleton's slot names.
        return actor.spine.skeleton.getSlotNames();
    }
}

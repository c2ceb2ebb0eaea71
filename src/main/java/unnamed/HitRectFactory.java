package unnamed;

import kotlin.jvm.functions.Function0;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** Gives an actor's hit rectangle when asked (kind 1: its bounds). */
public final class HitRectFactory implements Function0<HitRect> {
    public final ArenaActor actor;
    public final int kind;

    public HitRectFactory(ArenaActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public HitRect invoke() {
        // Returns the actor's bounds on each call; kind is not consulted.
        return actor.getBounds();
    }
}

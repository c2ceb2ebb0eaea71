package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// A handle on an actor a script works with.
public class ActorHandle {
    public final ArenaActor actor;

    /**
     * The handle keeps the same actor for its whole life.
     */
    public ActorHandle(ArenaActor actor) {
        this.actor = actor;
    }
}

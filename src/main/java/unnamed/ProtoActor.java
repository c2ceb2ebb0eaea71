package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** The prop of a scene (the workout mat), an arena actor of its own. */
public class ProtoActor extends ArenaActor {
    public ProtoActor(VillageArena arena) {
        // It joins the given arena like any other actor.
        super(arena);
    }
}

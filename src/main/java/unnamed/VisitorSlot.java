package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** The visitor of the moment (null when nobody visits) and the actor a visit is for (grandpa when nobody visits). */
public class VisitorSlot {
    public final VillageArena arena;
    public VisitorActor visitor;

    public VisitorSlot(VillageArena arena) {
        this.arena = arena;
    }

    public VisitorActor getVisitor() {
        return visitor;
    }

    public ArenaActor getTarget() {
        // Falls back to grandpa, so it is null only when no visitor is set and the arena has no
        // grandpa.
        return visitor != null ? visitor : arena.getGrandpa();
    }
}

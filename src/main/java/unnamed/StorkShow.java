package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** The stork show on the nest: the stork and its baby perform together, timed by one shared timer. */
public class StorkShow {
    public final VillageArena arena;
    public final ShowTimer timer = new ShowTimer(30000L);

    public StorkShow(VillageArena arena) {
        this.arena = arena;
    }

    public ArenaActor getFirstPerformer() {
        return arena.storkNest.getStork();
    }

    public ArenaActor getSecondPerformer() {
        return arena.storkNest.getStorkBaby();
    }
}

package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// An actor that wanders about the arena (a WanderScript) towards a target.
public class WanderingActor extends ArenaActor {
    public WanderingActor(VillageArena arena) {
        super(arena);
    }

    public void stopWandering() {
        // Only a WanderScript is cancelled; any other running script goes on.
        if (script instanceof WanderScript) script.cancel();
    }
}

package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// A character of the arena that leaves when finished.
public abstract class ArenaCharacter extends ArenaActor {
    public boolean finished;

    public ArenaCharacter(VillageArena arena) {
        super(arena);
    }

    public void finish() {
        // Only hidden, not removed from its parent here.
        finished = true;
        setVisible(false);
    }
}

package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaCharacter;

/** A person of the village arena: grandpa or grandma. */
public abstract class ArenaPerson extends ArenaActions implements ArenaCharacter {
    public ArenaPerson(VillageArena arena) {
        // The person's actions are bound to this arena from construction on.
        super(arena);
    }
}

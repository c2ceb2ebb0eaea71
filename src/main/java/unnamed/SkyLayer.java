package unnamed;

// The sky over the village and what hangs in it (the swing on the tree).
public class SkyLayer extends ActorGroup {
    /**
     * Stays null until something assigns it.
     */
    public yo.lib.mp.gl.landscape.arena.ArenaActor swingItem;

    public yo.lib.mp.gl.landscape.arena.ArenaActor getSwingItem() {
        return swingItem;
    }
}

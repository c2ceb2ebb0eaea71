package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// Walks its actor back and forth between the road and the backyard.
public class WalkerScript extends ArenaHost {
    public WalkerScript() {
        super("WalkerScript");
    }

    public ArenaActor getWalker() {
        // The cast assumes the script runs on an ArenaActor; any other actor throws
        // ClassCastException.
        return (ArenaActor) getActor();
    }
}

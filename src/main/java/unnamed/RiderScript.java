package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// A ride: the rider shows the ride's clip and is hidden when it ends.
public class RiderScript extends ActorScriptBase {
    public RiderScript(String name) {
        super(name);
    }

    public ArenaActor getRider() {
        // The actor must be an ArenaActor, or the cast throws.
        return (ArenaActor) getActor();
    }
}

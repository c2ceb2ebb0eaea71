package unnamed;

// The stork nest on the roof: the stork, its baby and the nest.
public class StorkNest extends ActorGroup {
    public StorkNest(Object owner, int kind) {
        super(owner, kind, 0);
    }

    public StorkNest(Object owner, int kind, int index) {
        super(owner, kind, index);
    }

    public yo.lib.mp.gl.landscape.arena.ArenaActor stork;
    public yo.lib.mp.gl.landscape.arena.ArenaActor storkBaby;
    public yo.lib.mp.gl.landscape.arena.ArenaActor nestActor;

    public yo.lib.mp.gl.landscape.arena.ArenaActor getStork() {
        return stork;
    }

    public yo.lib.mp.gl.landscape.arena.ArenaActor getStorkBaby() {
        return storkBaby;
    }

    public yo.lib.mp.gl.landscape.arena.ArenaActor getNestActor() {
        return nestActor;
    }
}

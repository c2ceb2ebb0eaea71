package unnamed;

// The lane that one rider at a time uses (a bike ride, a tractor); occupant is who is on it.
public final class Lane {
    public Object occupant;

    public yo.lib.mp.gl.landscape.arena.ArenaActor getActiveActor() {
        return (yo.lib.mp.gl.landscape.arena.ArenaActor) occupant;
    }
}

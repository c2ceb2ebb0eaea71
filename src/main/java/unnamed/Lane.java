package unnamed;

// A place of the village on one lane: the stage that one rider at a time uses (a bike ride, a tractor; occupant is
// who is on it), the start area where the cat and dog come in.
public final class Lane {
    public Object occupant;
    public final Track lane;

    public Lane(Track lane) {
        this.lane = lane;
    }

    public yo.lib.mp.gl.landscape.arena.ArenaActor getActiveActor() {
        // Null when the lane is empty; throws ClassCastException if the occupant is not an
        // ArenaActor.
        return (yo.lib.mp.gl.landscape.arena.ArenaActor) occupant;
    }
}

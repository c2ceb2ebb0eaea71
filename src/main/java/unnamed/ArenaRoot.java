package unnamed;

// The display root of the village arena.
public class ArenaRoot extends ActorGroup {
    // The script host whose actor the root holds.
    public ArenaHost host;

    public ArenaHost getHost() {
        // Null until a host is set.
        return host;
    }
}

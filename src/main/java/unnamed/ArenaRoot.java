package unnamed;

// The display root of the village arena.
public class ArenaRoot extends ActorGroup {
}

package unnamed;

// A group of named scene children (the name symbol parts use for an actor group).
public class ActorContainer extends ActorGroup {
}

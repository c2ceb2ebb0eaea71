package unnamed;

// A display container of the landscape view (the parent of the arena's container).
public class Container extends ActorRef {
}

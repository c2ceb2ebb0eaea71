package unnamed;

// How an actor behaves towards its host; the host is kept for the subclasses.
public class ActorBehavior {
    public final BehaviorHost owner;

    /**
     * The owner is stored as given and is never replaced.
     */
    public ActorBehavior(BehaviorHost owner) {
        this.owner = owner;
    }
}

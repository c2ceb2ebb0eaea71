package unnamed;

// An event about an actor.
public class ActorEvent {
    public final Actor actor;

    /**
     * The actor is kept as given and can never be replaced.
     */
    public ActorEvent(Actor actor) {
        this.actor = actor;
    }
}

package unnamed;

/** Keeps track of the actors an actor has seen near him, by name. */
public class ActorWatcher {
    public final ArenaActions owner;
    public final java.util.LinkedHashSet<String> seen = new java.util.LinkedHashSet<>();

    public ActorWatcher(ArenaActions owner) {
        this.owner = owner;
    }

    public void see(DisplayNode actor) {
        // A name seen again is not added twice, and first-seen order is kept.
        seen.add(actor.getName());
    }
}

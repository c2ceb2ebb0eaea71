package unnamed;

// The behaviour of an actor drawn by a spine skeleton (kind 1: an animal of the village).
public class SpineActorBehavior extends ActorBehavior {
    public final int kind;

    public SpineActorBehavior(BehaviorHost owner, int kind) {
        super(owner);
        // Kind is stored unchecked; only kind 1 has a known meaning.
        this.kind = kind;
    }
}

package unnamed;

// An actor script step whose child callbacks turn or pose the actor.
public class ActorDirectionHolder extends ArenaHost {
    /**
     * The step is named after its class, as the other hosts are.
     */
    public ActorDirectionHolder() {
        super("ActorDirectionHolder");
    }
}

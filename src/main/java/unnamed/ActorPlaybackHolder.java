package unnamed;

// An actor script playing a child animation; a cancelled child cancels it.
public class ActorPlaybackHolder extends ArenaHost {
    /**
     * The step is named after its class, as the other hosts are.
     */
    public ActorPlaybackHolder() {
        super("ActorPlaybackHolder");
    }
}

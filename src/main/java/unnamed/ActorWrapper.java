package unnamed;

// An actor made from a source.
public class ActorWrapper {
    public final ActorSource source;

    /**
     * The source is kept as given and never replaced.
     */
    public ActorWrapper(ActorSource source) {
        this.source = source;
    }
}

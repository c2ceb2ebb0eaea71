package unnamed;

// Where actors come from.
public class ActorSource {
    public final String name;

    /**
     * The name is fixed once the source is made.
     */
    public ActorSource(String name) {
        this.name = name;
    }
}

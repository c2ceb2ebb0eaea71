package unnamed;

/** A prop an actor works with (the well, a bench ...) and the track its animation plays on. */
public class PropSpec {
    public final String name;
    /**
     * Index of the animation track that plays with this prop.
     */
    public final int track;

    public PropSpec(String name, int track) {
        this.name = name;
        this.track = track;
    }
}

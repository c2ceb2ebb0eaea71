package unnamed;

// One link of a part chain.
public class ChainLink {
    /**
     * The id of this link in its chain.
     */
    public final String id;

    public ChainLink(String id) {
        this.id = id;
    }
}

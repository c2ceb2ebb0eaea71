package unnamed;

/** The view of a landscape part chain: the owner it draws for and its scale. */
public class ChainResult {
    public final Object owner;
    public float scale = 1.0f;

    public ChainResult(Object owner) {
        this.owner = owner;
    }
}

package unnamed;

/** The day view of a landscape part, shown until the night view has faded in. */
public class NightSprite extends ChainResult {
    /**
     * The owner is passed on unchanged to ChainResult.
     */
    public NightSprite(Object owner) {
        super(owner);
    }
}

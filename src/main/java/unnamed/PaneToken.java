package unnamed;

// Identifies a pane being built.
public class PaneToken {
    /**
     * Fixed for the token's life.
     */
    public final int index;

    public PaneToken(int index) {
        this.index = index;
    }
}

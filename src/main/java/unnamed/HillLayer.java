package unnamed;

// A landscape's hill.
public class HillLayer extends ChainOwner {
    public HillLayer() {
        // Uses the "hill_mc" name with 0 as the second argument.
        super("hill_mc", 0);
    }
}

package unnamed;

// A landscape's background (the sky side).
public class BackgroundLayer extends ChainOwner {
    public BackgroundLayer() {
        // Passes the fixed name background_mc, with 0 as the second argument.
        super("background_mc", 0);
    }
}

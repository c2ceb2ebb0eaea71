package unnamed;

// The parts shown in a landscape view, back to front.
public class ViewContent extends ChainOwner {
    public ViewContent() {
        // Parts go in the order they are added, so each one is in front of the earlier ones.
        super("content", 0);
    }

    public void addChild(ChainOwner part) {
        add(part);
    }
}

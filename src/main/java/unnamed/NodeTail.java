package unnamed;

// The last modifier node of a coordinator; p tells whether it is attached.
public class NodeTail {
    /**
     * Starts false until the tail is attached.
     */
    public boolean p;
}

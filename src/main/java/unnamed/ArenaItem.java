package unnamed;

// A thing of the arena that can be attached to a parent (a hand, a cart ...).
public class ArenaItem {
    /**
     * Null while the item is attached to nothing.
     */
    public Object parent;
}

package unnamed;

// Owns a composition context: the base context most calls go to, its root, and the depth of nested contexts.
public abstract class ContextOwner {
    public int depth;
    public BaseContext base;
    public Root root;

    // The key its entries are registered under in the parent's key sets.
    public abstract Object key();
}

package unnamed;

/**
 * Makes a modifier's node and brings an existing node up to date with a new element.
 */
public abstract class ModifierFactory {
    public abstract ModifierNode create();

    /**
     * Updates the existing node in place instead of creating a new one.
     */
    public abstract void update(ModifierNode node);
}

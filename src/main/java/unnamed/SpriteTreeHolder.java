package unnamed;

// Holds a loaded sprite tree.
public class SpriteTreeHolder extends WorkerJob {
    /**
     * Null until a load has set it.
     */
    public SpriteTree spriteTree;
}

package unnamed;

// Something that redraws on invalidate.
public interface Invalidatable {
    /**
     * Called when the shown content changed and has to be drawn again.
     */
    void invalidate();
}

package unnamed;

// The tree a composition's changes are applied to; h() moves the current node up to its parent.
public interface wp {
    /**
     * Moves up one level only; reaching the root needs one call per level.
     */
    void h();
}

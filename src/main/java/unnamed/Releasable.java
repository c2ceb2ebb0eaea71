package unnamed;

/**
 * Something that frees its resources on release.
 */
public interface Releasable {
    /**
     * Implementations decide what a repeated call does; the interface sets no rule.
     */
    void release();
}

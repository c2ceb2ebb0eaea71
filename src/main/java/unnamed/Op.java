package unnamed;

/** A step an arena target runs when it is reached. */
public interface Op {
    /**
     * Gets the target that was reached.
     */
    void run(ArenaTarget target);
}

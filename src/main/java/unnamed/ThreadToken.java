package unnamed;

// Identifies the thread it was made on.
public abstract class ThreadToken {
    /**
     * True when called on the thread the token was made on.
     */
    public abstract boolean isCurrent();
}

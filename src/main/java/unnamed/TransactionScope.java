package unnamed;

// What a transaction's block runs in.
public class TransactionScope {
    /**
     * Typed Object so any kind of frame fits.
     */
    public final Object frame;

    public TransactionScope(Object frame) {
        this.frame = frame;
    }
}

package unnamed;

// The "no value" result of callbacks.
public final class VoidResult {
    /**
     * One shared instance, so it can be compared by identity.
     */
    public static final VoidResult INSTANCE = new VoidResult();
}

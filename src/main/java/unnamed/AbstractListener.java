package unnamed;

// The kind of broadcast posted when an awaited arrival ends a shown tooltip.
public final class AbstractListener {
    /**
     * A fixed code; compare broadcast kinds against this rather than the literal.
     */
    public static final int value = 3;
}

package unnamed;

// Receives the values a generator block emits; emit suspends the block until the next value is wanted.
public abstract class YieldScope {
    /**
     * The block's continuation is passed in, so the block can be resumed when the next value is
     * wanted.
     */
    public abstract Object emit(Continuation2 continuation, Object value);
}

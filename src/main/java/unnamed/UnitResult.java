package unnamed;

// The "no value" result of callbacks.
public final class UnitResult {
    public static final UnitResult instance = new UnitResult();
    /**
     * Both names refer to the same object.
     */
    public static final UnitResult INSTANCE = instance;
}

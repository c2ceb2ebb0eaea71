package unnamed;

// The single "no value" result of callbacks.
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    /**
     * Private, so INSTANCE stays the only value.
     */
    private Unit() {
    }
}

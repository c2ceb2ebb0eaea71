package unnamed;

// A parse outcome: the value, or the error that stopped it.
public final class ScriptFactory {
    public final Object value;
    public final Object error;

    /**
     * Either value may be null; the constructor stores both unchecked.
     */
    public ScriptFactory(Object value, Object error) {
        this.value = value;
        this.error = error;
    }
}

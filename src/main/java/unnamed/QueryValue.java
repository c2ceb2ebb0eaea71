package unnamed;

// The value a query produced.
public final class QueryValue {
    /**
     * Any type, null included.
     */
    public final Object value;

    public QueryValue(Object value) {
        this.value = value;
    }
}

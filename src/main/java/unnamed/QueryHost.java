package unnamed;

// Holds the connection of a database's queries.
public class QueryHost {
    /**
     * Typed as Object; queries cast it to the connection type they expect.
     */
    public final Object connection;

    public QueryHost(Object connection) {
        this.connection = connection;
    }
}

package unnamed;

// A request to find a resource by query, with load options.
public class SearchRequest {
    public final String query;
    public final Object options;

    /**
     * The options pass through untyped, and the query is neither trimmed nor checked.
     */
    public SearchRequest(String query, Object options) {
        this.query = query;
        this.options = options;
    }

    public String getQuery() {
        return query;
    }

    public Object getOptions() {
        return options;
    }
}

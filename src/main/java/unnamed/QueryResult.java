package unnamed;

// The answer to a Query.
public class QueryResult {
}

package unnamed;

// A reading context: the strategy handed to ValueReader's generic reads, and the location context
// whose current weather record callers read (that field is added with WeatherRecord).
public class Context {
    /**
     * Starts null; nothing here sets it.
     */
    public CacheRecord current;
}

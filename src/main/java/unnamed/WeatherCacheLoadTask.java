package unnamed;

// A load that ends with a weather cache record (null when there is none).
public class WeatherCacheLoadTask extends WorkerJob {
    // The request whose cached record is loaded.
    public WeatherRequestInfo request;
    /**
     * Stays null when nothing was cached for the request.
     */
    public @org.jetbrains.annotations.Nullable CacheRecord record;
}

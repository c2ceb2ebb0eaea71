package unnamed;

import java.util.Map;

// Receives analytics events.
public interface AnalyticsTracker {
    /**
     * Params is a raw Map, so its key and value types are unchecked.
     */
    void logEvent(String name, Map params);
}

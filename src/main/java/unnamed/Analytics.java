package unnamed;

// The analytics tracker, when one is set.
public final class Analytics {
    /**
     * Null when no tracker is set, so check it before logging.
     */
    public static AnalyticsTracker tracker;
}

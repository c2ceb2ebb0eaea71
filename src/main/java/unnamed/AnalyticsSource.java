package unnamed;

// Radar data source named in analytics events.
public enum AnalyticsSource {
    /**
     * EventName is the name logged for the source.
     */
    FORECA("radar_foreca"), NWS_RADAR("radar_nws");

    public final String eventName;

    AnalyticsSource(String eventName) {
        this.eventName = eventName;
    }
}

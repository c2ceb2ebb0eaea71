package unnamed;

// A successful weather request remembered for duplicate detection.
public final class RequestRecord {
    /**
     * Fields start at 0 and null until the caller fills them.
     */
    public long timestamp;
    public String url;
    public String clientItem;
}

package unnamed;

/**
 * Whether a cache may be read and written for a request.
 */
public enum CachePolicy {
    /**
     * READ_ONLY and WRITE_ONLY each allow one direction, and DISABLED allows neither.
     */
    ENABLED, READ_ONLY, WRITE_ONLY, DISABLED
}

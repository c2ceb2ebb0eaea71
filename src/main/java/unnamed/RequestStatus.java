package unnamed;

// How a request ended.
public enum RequestStatus {
    /**
     * Reordering changes the ordinal() of each constant.
     */
    DONE, CANCELLED, FAILED
}

package unnamed;

// How a piece of work ended.
public enum ResultStatus {
    /**
     * Reordering changes the ordinal() of each constant.
     */
    OK, ERROR, CANCELLED
}

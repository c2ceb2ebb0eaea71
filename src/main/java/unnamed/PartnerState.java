package unnamed;

// Where a partner of a joint play is: loading, finishing what it did before, ready to play, finished.
public enum PartnerState {
    /**
     * A handler starts in NONE.
     */
    NONE, LOADING, FINISHING, READY, FINISHED
}

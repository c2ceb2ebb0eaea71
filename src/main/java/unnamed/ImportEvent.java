package unnamed;

// What an import tells its caller.
public enum ImportEvent {
    /**
     * The order fixes the ordinals; reordering changes any stored or compared ordinal.
     */
    STARTED, COMPLETED, FAILED
}

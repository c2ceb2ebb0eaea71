package unnamed;

// The two alignments a position can take.
public enum AlignmentValue {
    /**
     * Declaration order sets ordinal(): PRIMARY is 0 and SECONDARY is 1.
     */
    PRIMARY,
    SECONDARY
}

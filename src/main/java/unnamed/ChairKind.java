package unnamed;

// The kind of a chair of the cafe.
public enum ChairKind {
    /**
     * The three seat kinds a cafe chair can be.
     */
    CHAIR, STOOL, BENCH
}

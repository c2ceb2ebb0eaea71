package unnamed;

// An index that a walk over entries keeps current.
public final class IndexRef {
    /**
     * -1 means no entry is current yet, before the walk starts.
     */
    public int value = -1;
}

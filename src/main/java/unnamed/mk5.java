package unnamed;

// Tells one transition listener of one transition event.
public interface mk5 {
    /**
     * Events without a direction, like cancel, have no use for isReverse.
     */
    void b(lk5 callback, ok5 transition, boolean isReverse);
}

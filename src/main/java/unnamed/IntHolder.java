package unnamed;

// An int that lambdas can change.
public final class IntHolder {
    /**
     * A mutable box, so a lambda can write a value the enclosing code reads.
     */
    public int value;
}

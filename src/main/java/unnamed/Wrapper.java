package unnamed;

// Wraps an index so it can travel as a context element.
public class Wrapper {
    /**
     * Final, so the index cannot change once it is wrapped.
     */
    public final int value;

    public Wrapper(int value) {
        this.value = value;
    }
}

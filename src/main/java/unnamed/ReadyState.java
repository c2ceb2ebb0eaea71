package unnamed;

// Whether something is ready.
public class ReadyState {
    /**
     * Starts false.
     */
    public boolean ready;
}

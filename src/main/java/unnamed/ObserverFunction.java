package unnamed;

// Told of each state object a snapshot reads or writes.
public interface ObserverFunction {
    /**
     * Called once for each read or write the snapshot observes.
     */
    void observe(Object state);
}

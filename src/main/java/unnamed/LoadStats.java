package unnamed;

// Counts the loads still running.
public class LoadStats {
    /**
     * Each start must be matched by a decrement, and zero means no load is running.
     */
    public int pendingLoads;
}

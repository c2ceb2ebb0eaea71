package unnamed;

// The scope a batch of state actions runs in.
public class BatchScope {
    /**
     * Whether the batch is running; nothing in this class sets it.
     */
    public boolean active;
}

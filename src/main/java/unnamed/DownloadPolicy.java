package unnamed;

// Whether background downloads may run aggressively.
public class DownloadPolicy {
    public boolean aggressiveAllowed;

    /**
     * Only stores the flag; nothing here reacts to a change.
     */
    public void setAggressiveAllowed(boolean allowed) {
        aggressiveAllowed = allowed;
    }
}

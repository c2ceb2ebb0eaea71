package unnamed;

// The payload of a controller's change message; done once the change it tells of is applied.
public class PendingCall {
    /**
     * Set by whoever applies the change; nothing here resets it.
     */
    public boolean done;
}

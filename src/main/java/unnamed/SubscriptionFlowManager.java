package unnamed;

// Tracks what one subscription watches: a single object directly, a WatchSet once there are more.
public class SubscriptionFlowManager {
    public Object subscription;
    public WatchSet watchSet;
    public Object soleWatchedObject;
}

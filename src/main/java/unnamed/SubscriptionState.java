package unnamed;

// Whether the user's subscription is active.
public class SubscriptionState {
    public boolean active;

    public boolean isActive() {
        return active;
    }
}

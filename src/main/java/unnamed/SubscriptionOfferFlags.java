package unnamed;

// Whether the subscription offer was seen; changeSignal tells of a change.
public final class SubscriptionOfferFlags {
    // Dispatches when a value is about to change.
    public static class ChangeSignal extends Signal {
        public void invalidateOnChange(Object oldValue, Object newValue) {
            // Compared with Objects.equals: null to null stays silent, null to a value dispatches.
            if (!java.util.Objects.equals(oldValue, newValue)) dispatch(newValue);
        }
    }

    public static final ChangeSignal changeSignal = new ChangeSignal();
    public static boolean isOfferSeen;
}

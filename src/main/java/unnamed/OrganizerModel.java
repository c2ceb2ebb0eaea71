package unnamed;

// The organizer's model: its result is dispatched on resultSignal.
public class OrganizerModel {
    /**
     * Listeners added here get each dispatched result.
     */
    public final Signal resultSignal = new Signal();
}

package unnamed;

/**
 * What the location panel shows: the location model it follows (source.holder holds the
 * SunMoonController) and the name last shown; update() takes the name of the pending location.
 */
public class LocationState {
    public final LandscapeHolderRef source;
    public String shownName;

    public LocationState(LandscapeHolderRef source) {
        this.source = source;
    }

    public void update() {
        // Throws ClassCastException when the holder's value isn't a SunMoonController.
        SunMoonController controller = (SunMoonController) source.holder.value;
        LocationInfoHolder entry = controller.getPendingEntry();
        // No pending entry sets the name to null rather than keeping the old one.
        shownName = entry == null ? null : entry.getName();
    }
}

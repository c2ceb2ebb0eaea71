package unnamed;

// Tells about new landscapes of one location; reset forgets what was told.
public class LandscapeNotifier {
    public static int notifiedCount;
    public final String locationId;

    public LandscapeNotifier(String locationId) {
        this.locationId = locationId;
    }

    /**
     * Clears the one static count, so every notifier of every location starts from zero.
     */
    public static void reset() {
        notifiedCount = 0;
    }
}

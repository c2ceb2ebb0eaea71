package yo.lib.mp.model;

import java.util.HashSet;

// Which locations have had all their landscapes shown as notified.
public final class LocationLandscapeUtil {
    /**
     * Static and shared by the whole process; adding an id twice keeps one entry, and nothing here
     * removes one.
     */
    public static final HashSet<String> notifiedLocations = new HashSet<>();

    public static void markAllLandscapesNotified(String locationId) {
        notifiedLocations.add(locationId);
    }
}

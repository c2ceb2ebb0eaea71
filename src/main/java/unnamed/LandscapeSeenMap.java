package unnamed;

import java.util.HashMap;

// The landscapes the user has seen, by id.
public final class LandscapeSeenMap {
    /**
     * Static, so shared across the process; HashMap has no locking of its own.
     */
    public static final HashMap<String, Boolean> seenIds = new HashMap<>();
}

package unnamed;

// The clock a landscape runs on.
public class LandscapeClock {
    // Time since the last tick (ms).
    public long deltaMs;

    // The location's offset from UTC in hours.
    public float offsetHours;

    // The local time of the location, kept as UTC fields.
    public long getLocalTime() {
        // offsetHours is a float, so a zone offset such as 5.5 hours can be expressed.
        return Time.addHours(now(), offsetHours);
    }

    public long now() {
        return TimeUtil.now();
    }
}

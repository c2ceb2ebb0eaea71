/*
 * Computes the sun's altitude with low-precision solar formulas. setTime must come before
 * compute(), which stores the result in altitude and returns this for chaining.
 */
package unnamed;

// Computes the sun's altitude above the horizon (degrees) at a place for the time set.
public class SunMoonStateComputer {
    public long time;
    public double altitude;

    public void setTime(long time) {
        this.time = time;
    }

    public SunMoonStateComputer compute(GeoPoint p) {
        // time is read as epoch milliseconds: dividing by 86400000 gives days.
        double d = time / 86400000.0 - 10957.5; // days since J2000
        double g = Math.toRadians(357.529 + 0.98560028 * d);
        double q = 280.459 + 0.98564736 * d;
        double l = Math.toRadians(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        double ra = Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l));
        double dec = Math.asin(Math.sin(e) * Math.sin(l));
        double gmst = 18.697374558 + 24.06570982441908 * d;
        // Hour angle is the local sidereal time, where hours times 15 gives degrees and east
        // longitude is positive, minus the right ascension.
        double ha = Math.toRadians(gmst * 15 + p.longitude) - ra;
        double lat = Math.toRadians(p.latitude);
        // Uses sin(alt) = sin(lat)·sin(dec) + cos(lat)·cos(dec)·cos(ha).
        altitude = Math.toDegrees(Math.asin(Math.sin(lat) * Math.sin(dec) + Math.cos(lat) * Math.cos(dec) * Math.cos(ha)));
        return this;
    }
}

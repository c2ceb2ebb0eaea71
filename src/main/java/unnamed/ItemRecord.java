/*
 * An immutable record of one search: every field is final and set once by the single constructor.
 */
package unnamed;

// A stored search record: the query, its times, counts and place.
public class ItemRecord {
    public final String query;
    public final long span, startMs, endMs, hitCount;
    /**
     * The only boxed number, so among the numeric fields it alone may be null.
     */
    public final Long extra;
    public final String lat, lon;
    public final long resultCount, spaceId, accuracyMeters, altitudeM;
    public final String altitudeUnexpectedCount, altitudeRange, so;
    public final long reps, spaceMin, spaceMax;

    /**
     * Takes all eighteen values by position; neighbouring parameters share types in runs of longs
     * and Strings, so swapped arguments still compile.
     */
    public ItemRecord(String query, long span, long startMs, long endMs, long hitCount, Long extra, String lat, String lon, long resultCount, long spaceId, long accuracyMeters, long altitudeM, String altitudeUnexpectedCount, String altitudeRange, String so, long reps, long spaceMin, long spaceMax) {
        this.query = query;
        this.span = span;
        this.startMs = startMs;
        this.endMs = endMs;
        this.hitCount = hitCount;
        this.extra = extra;
        this.lat = lat;
        this.lon = lon;
        this.resultCount = resultCount;
        this.spaceId = spaceId;
        this.accuracyMeters = accuracyMeters;
        this.altitudeM = altitudeM;
        this.altitudeUnexpectedCount = altitudeUnexpectedCount;
        this.altitudeRange = altitudeRange;
        this.so = so;
        this.reps = reps;
        this.spaceMin = spaceMin;
        this.spaceMax = spaceMax;
    }
}

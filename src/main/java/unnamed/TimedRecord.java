/*
 * An immutable record of three long time values, a title and a description, each set once by the
 * constructor with no check on its value.
 */
package unnamed;

// A stored record with its times, title and description.
public class TimedRecord {
    public final long timestamp;
    public final long datetime;
    public final long duration;
    public final String title;
    public final String description;

    public TimedRecord(long timestamp, long datetime, long duration, String title, String description) {
        this.timestamp = timestamp;
        this.datetime = datetime;
        this.duration = duration;
        this.title = title;
        this.description = description;
    }
}

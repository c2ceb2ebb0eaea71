package unnamed;

// A moment of time shown by the map.
public class Moment {
    // A moment for now.
    public static Moment instance() {
        // Wall-clock milliseconds since the epoch in UTC, not a local time.
        return new Moment(System.currentTimeMillis());
    }

    public final long time;

    public Moment(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "Moment(" + time + ")";
    }
}

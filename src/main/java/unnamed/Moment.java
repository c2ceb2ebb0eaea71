package unnamed;

// A moment of time shown by the map.
public class Moment {
    public final long time;

    public Moment(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "Moment(" + time + ")";
    }
}

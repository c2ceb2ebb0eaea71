package unnamed;

// The horse trots along the road.
public class HorseRideScript extends PlayOnceScript {
    public HorseRideScript() {
        super("trot/default");
    }

    public void init() {
    }

    // The lane the ride takes.
    public Track mode() {
        return Track.ROAD;
    }
}

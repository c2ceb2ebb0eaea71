package unnamed;

/** Grandpa sits on the bench for a while. */
public class GrandpaSit extends BaseActor {
    /**
     * Holds a single clip, so any pick from this list gets "bench/bench_sit".
     */
    public final String[] sitAnimations = {"bench/bench_sit"};
    /**
     * Grows by each tick's delta and is never reset in this class.
     */
    public float sitTime;

    public GrandpaSit() {
        super("grandpa_sit");
    }

    // Counts the seconds he has sat.
    public void tick(float delta) {
        sitTime += delta;
    }
}

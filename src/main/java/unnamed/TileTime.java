package unnamed;

// The model time (ms) a radar tile shows.
public class TileTime {
    public final long time;

    /**
     * Built from the radar frame's time by TileLoader.load.
     */
    public TileTime(long time) {
        this.time = time;
    }
}

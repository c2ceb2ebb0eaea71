package unnamed;

/** An event of a spine track: its type (3 complete, 4 end, 5 custom) and name. */
public class TrackEvent {
    /**
     * 3 complete, 4 end, 5 custom; TrackListener acts only on 3.
     */
    public final int type;
    public final String name;

    public TrackEvent(int type, String name) {
        this.type = type;
        this.name = name;
    }
}

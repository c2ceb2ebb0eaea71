package unnamed;

// The semantic properties of an autofill node at one time.
public class SnapshotState {
    /**
     * One map per state, made with it and never replaced.
     */
    public final PropertyMap props = new PropertyMap();
}

package unnamed;

// A level of the arena as landscape info names it (descriptor) and the track surface it is.
public final class TrackEntry {
    public final TrackSurface descriptor;
    public final TrackSurface level;

    public TrackEntry(TrackSurface surface) {
        // Both fields hold the same surface.
        this.descriptor = surface;
        this.level = surface;
    }
}

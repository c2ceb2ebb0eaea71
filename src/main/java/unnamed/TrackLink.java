package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

// Two track entries that play one after the other.
public class TrackLink {
    public final SpineTrackEntry from;
    public final SpineTrackEntry to;

    public TrackLink(SpineTrackEntry from, SpineTrackEntry to) {
        // from plays first, then to.
        this.from = from;
        this.to = to;
    }
}

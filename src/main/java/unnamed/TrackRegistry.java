package unnamed;

import java.util.ArrayList;

/** The lanes of the village: the road in front of the house and the backyard behind it. */
public class TrackRegistry {
    public final VillageArena arena;
    public final TrackSurface road;
    public final TrackSurface backyard;
    public final TrackSurface[] tracks;
    public final ArrayList<TrackEntry> items = new ArrayList<>();
    // The stage is on the road; the cat and dog start in the backyard.
    public final Lane lane = new Lane(Track.ROAD);
    public final Lane startArea = new Lane(Track.BACKYARD);

    public TrackRegistry(VillageArena arena) {
        this.arena = arena;
        // z is the lane depth: the road at 800 lies in front of the backyard at 1600.
        road = new TrackSurface(this, "road", 800.0f);
        backyard = new TrackSurface(this, "backyard", 1600.0f);
        tracks = new TrackSurface[]{road, backyard};
        // items follows the order of tracks, road first.
        for (TrackSurface t : tracks) items.add(new TrackEntry(t));
    }

    public TrackSurface findTrack(String id) {
        // Returns null for an unknown id; the compare is case sensitive.
        for (TrackSurface t : tracks) if (t.id.equals(id)) return t;
        return null;
    }
}

package unnamed;

/** Plays and fades the animation tracks of a script's actor (the main track and the overlays above it). */
public class TrackController extends AnimationTrackPlayer {
    public final ArenaHost owner;

    public TrackController(ArenaHost owner) {
        super(owner);
        this.owner = owner;
    }

    public rs.lib.mp.spine.SpineTrackEntry setTrackAnimation(int track, AnimationParams params) {
        // Returns the entry that now plays, so callers can listen to it.
        return playAnimation(track, params);
    }

    public void fadeOutTrack(float mixDuration, int track) {
        // mixDuration is how long the track fades before it is cleared.
        clearTrack(mixDuration, track);
    }
}

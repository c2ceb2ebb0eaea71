package unnamed;

// The logger of location events.
public class LocationLogger {
    // The animation defaults of the gait actors.
    public static final AnimationDefaults defaults = new AnimationDefaults();

    public LocationLogger() {
    }

    // The companion instance of the gait actor (the argument is a constructor marker).
    public LocationLogger(int marker) {
    }

    // Plays an animation on a spine object's track (the same rules as an actor's play, without its track records):
    // arguments whose bit is set in mask take their default values.
    public static rs.lib.mp.spine.SpineTrackEntry playAnimation(rs.lib.mp.spine.SpineObject spine, int trackIndex, String animationId, boolean isLoop, boolean queued, float timeScale, float mixDuration, int mask) {
        // Mask bits: 4 forces no loop, 8 no queueing, 0x10 time scale 1, 0x20 no mix.
        if ((mask & 4) != 0) isLoop = false;
        boolean add = (mask & 8) == 0 && queued;
        float scale = (mask & 0x10) != 0 ? 1.0F : timeScale;
        if ((mask & 0x20) != 0) mixDuration = 0.0F;
        rs.lib.mp.spine.SpineTrackEntry entry;
        // Neither queued nor mixed: setAnimation replaces what the track plays at once.
        if (!add && mixDuration == 0.0F) {
            entry = spine.getState().setAnimation(trackIndex, animationId, isLoop);
        } else {
            // With a mix, the track is emptied at once, and the animation is added after it.
            if (mixDuration != 0.0F) spine.getState().setEmptyAnimation(trackIndex, 0.0F);
            entry = spine.getState().addAnimation(trackIndex, animationId, isLoop, 0.0F);
        }
        entry.setTimeScale(scale);
        entry.setMixDuration(mixDuration);
        // update(0) applies the new entry now rather than on the next frame.
        spine.update(0.0F);
        return entry;
    }

    // A set of the given names, in order.
    public static java.util.LinkedHashSet<String> namesOf(String... names) {
        // Duplicate names are dropped; the first occurrence keeps its place.
        return new java.util.LinkedHashSet<>(java.util.Arrays.asList(names));
    }
}

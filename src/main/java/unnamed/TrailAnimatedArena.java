/*
 * An abstract arena host that builds a shared table of indexed trail_y_ names once at class load
 * and adds fields for the last animation name and the current Spine track.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

public abstract class TrailAnimatedArena extends ArenaHost {
    public static final String[] trailYNames;

    static {
        // Only the "trail_y_" names are kept
        final String[] trailNames = new String[] { LocationManager.indexed(1, "trail_"), LocationManager.indexed(2, "trail_"), LocationManager.indexed(3, "trail_"), LocationManager.indexed(4, "trail_") };
        // Indices run from 1 to 7, and LocationManager.indexed combines each with the prefix.
        trailYNames = new String[] { LocationManager.indexed(1, "trail_y_"), LocationManager.indexed(2, "trail_y_"), LocationManager.indexed(3, "trail_y_"), LocationManager.indexed(4, "trail_y_"), LocationManager.indexed(5, "trail_y_"), LocationManager.indexed(6, "trail_y_"), LocationManager.indexed(7, "trail_y_") };
    }

    public String lastAnimName;
    public SpineTrackEntry currentTrack;

    public TrailAnimatedArena(final String s) {
        super(s);
    }

}

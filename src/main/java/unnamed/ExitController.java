package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

// Brings an actor out at the arena's exit point: it starts in the end pose of its exit animation.
public class ExitController {
    // The exit point's offset from the rig point (x, z factors).
    public static final Vector2F spawnOffset = new Vector2F(1f, 1f);

    public VillageArena arena;
    public SpineTrackEntry trackEntry;
    /**
     * Stored as given, with no clamping to the range 0 to 1.
     */
    public float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }
}

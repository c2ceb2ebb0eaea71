package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

// An arena actor that walks about; activeScript is the script it runs now.
public abstract class ArenaWalker extends ArenaActor {
    public ArenaHost activeScript;

    // The place the walker goes to, and how long a walk to another place takes (ms).
    public BoneFrame target = BoneFrameConstants.NONE;
    /**
     * 50000 ms, that is 50 s, for a walk to any other place.
     */
    public long walkTime = 50000L;

    public ArenaWalker(VillageArena arena) {
        super(arena);
    }

    public BoneFrame getTarget() {
        return target;
    }

    // No time to where it already is, else its walk time.
    public long getWalkDuration(BoneFrame frame) {
        // The current level costs 0 ms. The frame must not be null, since equals is called on it.
        return frame.equals(getLevel()) ? 0L : walkTime;
    }

    // A step that brings the walker into the pose.
    public ScriptElement createStandAction(SpriteStandState state) {
        // A new step on every call.
        return new StandPoseAction(state, 0);
    }
}

package unnamed;

// Frames an actor can be placed at.
public final class BoneFrames {
    /**
     * Any other frame named "default" equals this one.
     */
    public static final BoneFrame DEFAULT = new BoneFrame("default");
}

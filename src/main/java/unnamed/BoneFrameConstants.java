package unnamed;

/** The place that stands for none. */
public final class BoneFrameConstants {
    /**
     * Frames compare by name, so any frame named "none" equals this one.
     */
    public static final BoneFrame NONE = new BoneFrame("none");
}

package unnamed;

/** A level of an arena: the place it stands for and the depth (z) actors on it stand at. */
public class ArenaLevel {
    public final BoneFrame frame;
    /**
     * Final, so a level never moves; add a new one to change it.
     */
    public final float value;

    public ArenaLevel(BoneFrame frame, float value) {
        this.frame = frame;
        this.value = value;
    }
}

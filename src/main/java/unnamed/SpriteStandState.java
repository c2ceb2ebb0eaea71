package unnamed;

/** The pose an actor stands in: standing, sitting or lying, for one model when given. */
public class SpriteStandState {
    /**
     * Shared instances that are compared by reference, so a new state with the same pose is not
     * the same state.
     */
    public static final SpriteStandState STAND = new SpriteStandState(null, 0);
    public static final SpriteStandState SIT = new SpriteStandState(null, 1);
    public static final SpriteStandState LIE = new SpriteStandState(null, 2);
    public static final SpriteStandState LIE_BACK = new SpriteStandState(null, 3);
    public static final SpriteStandState LIE_ON_PAWS = new SpriteStandState(null, 4);

    public final Object model;
    /**
     * Indexes StandPoseAction.POSES: 0 stand, 1 sit, 2 lie, 3 lie_back, 4 lie_on_paws.
     */
    public final int pose;

    public SpriteStandState() {
        this(null, 0);
    }

    public SpriteStandState(Object model, int pose) {
        this.model = model;
        this.pose = pose;
    }
}

package unnamed;

/** A walk or run gait of an actor: its animation, step size and the frames where the feet land. */
public class WalkAnimation {
    public final ArenaActions actor;
    public String animationName;
    public String trackName = "default";
    public float speed = 1.0f;
    public Vector2 stepSize;
    public Vector2 stepOffset;
    public int leftStepFrame;
    public int rightStepFrame;
    public boolean syncWithSpeed;
    public boolean playSteps;

    /**
     * Only the actor and animation are set here; stepSize and stepOffset stay null and the step
     * frames 0 until assigned.
     */
    public WalkAnimation(ArenaActions actor, String animationName) {
        this.actor = actor;
        this.animationName = animationName;
    }
}

package unnamed;

/** The state of a running fling: its value, velocity, spec and the time of its last frame (Long.MIN_VALUE before the first). */
public class FlingAnimator {
    /**
     * The zero target for every fling. FlingSpec never reads the target, so its value does not
     * matter.
     */
    public static final AnimVector TARGET = new AnimVector(0.0f);
    public final FlingSpec spec;
    public float value;
    public AnimVector velocity;
    public long lastFrameTime = Long.MIN_VALUE;

    public FlingAnimator(FlingSpec spec, float value, float velocity) {
        this.spec = spec;
        this.value = value;
        this.velocity = new AnimVector(velocity);
    }
}

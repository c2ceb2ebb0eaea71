package unnamed;

// The clip played when changing from one gait to another and the distance it covers.
public final class GaitTransition {
    /**
     * Both fields are final, so build a new transition to change either.
     */
    public final String animation;
    public final float distance;

    public GaitTransition(String animation, float distance) {
        this.animation = animation;
        this.distance = distance;
    }
}

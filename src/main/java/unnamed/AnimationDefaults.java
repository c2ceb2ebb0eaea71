package unnamed;

/** Defaults of the gait actors' animations: the mix between two clips, in seconds. */
public class AnimationDefaults {
    /**
     * Clips cross-fade over a quarter of a second.
     */
    public float mixDuration = 0.25f;
}

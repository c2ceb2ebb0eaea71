package unnamed;

/**
 * A gait of an actor by name: its animation, speed and step ranges (ValuePair of floats), the
 * pose it stands in, and its weight and chance among the gaits picked at random.
 */
public class AnimationTemplate {
    public final String name;
    public String animation;
    public String animationName;
    public String baseAnimation;
    public String category;
    public String suffix;
    public ValuePair speedRange;
    public ValuePair stepRange;
    public SpriteStandState standState = SpriteStandState.STAND;
    public float weight = 1.0f;
    /**
     * Defaults to 0, while weight defaults to 1.
     */
    public float chance;
    public float speedScale = Float.NaN;
    public float stepLength = Float.NaN;

    public AnimationTemplate(String name) {
        this.name = name;
        // animation, animationName and category all start out as the name.
        this.animation = name;
        this.animationName = name;
        // Clips of a gait are named under it ("walk/default", "walk/45").
        this.category = name;
    }

    @Override
    public String toString() {
        return "AnimationTemplate(" + name + ")";
    }

    public Orientation orientation = Orientation.HORIZONTAL;

    // Told the spine events of the gait's clips (steps, sounds).
    public EventListener listener;
}

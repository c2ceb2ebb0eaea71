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
    public float chance;
    public float speedScale = Float.NaN;
    public float stepLength = Float.NaN;

    public AnimationTemplate(String name) {
        this.name = name;
        this.animation = name;
        this.animationName = name;
    }

    @Override
    public String toString() {
        return "AnimationTemplate(" + name + ")";
    }
}

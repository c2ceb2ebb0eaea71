package unnamed;

// A gait whose animation plays at a speed scale.
public class GaitWithScale extends AnimationTemplate {
    public float scale = 1.0f;

    public GaitWithScale(String name, float scale) {
        super(name);
        // Always overwrites the 1.0 default. A scale of 1 plays the animation at normal speed.
        this.scale = scale;
    }
}

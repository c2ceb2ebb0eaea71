package unnamed;

// A mini scene: grandpa works out: exercise 0..2; the variant picks the clip "yoga/<variant>".
public class YogaHost extends MiniSceneHost {
    public final int variant;

    public YogaHost(int variant) {
        super("yoga");
        this.variant = variant;
    }

    @Override
    public String getAnimation() {
        // For example, variant 2 gives "yoga/2" when scene is "yoga".
        return scene + "/" + variant;
    }
}

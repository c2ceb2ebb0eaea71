package unnamed;

// A mini scene: grandma skis (variant 12: along the road); the variant picks the clip "ski/<variant>".
public class GrandmaSkiHost extends MiniSceneHost {
    public final int variant;

    public GrandmaSkiHost(int variant) {
        // The variant is kept as given, with no check that a matching clip exists.
        super("ski");
        this.variant = variant;
    }

    @Override
    public String getAnimation() {
        // Example: variant 12 gives "ski/12".
        return scene + "/" + variant;
    }
}

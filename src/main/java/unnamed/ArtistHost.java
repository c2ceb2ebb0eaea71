package unnamed;

// A mini scene: grandpa paints at his easel (variant 0 summer, 2 winter); the variant picks the clip "artist/<variant>".
public class ArtistHost extends MiniSceneHost {
    public final int variant;

    public ArtistHost(int variant) {
        super("artist");
        this.variant = variant;
    }

    @Override
    public String getAnimation() {
        // Example: with scene "artist" and variant 2 this gives "artist/2".
        return scene + "/" + variant;
    }
}

package unnamed;

/** The step runs into the bushes on a side (1 left, 2 right): grandpa walks up to them and turns away. */
public class BushesImpact extends BoundsImpact {
    public final int side;

    public BushesImpact(GrandpaMushrooms scene, int side, float mu, Vector2F delta) {
        super(scene, mu, delta);
        // Any side value is stored as given; nothing is checked.
        this.side = side;
    }
}

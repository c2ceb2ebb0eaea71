package unnamed;

// The sun's disc at a place of the sky.
public class SunLayer extends ChainOwner {
    public final float radius;
    public float x;
    public float y;
    public float scale = 1.0f;
    public float alpha = 1.0f;

    public SunLayer(float radius) {
        // radius is fixed; position, scale and alpha can change.
        super("sun", 0);
        this.radius = radius;
    }
}

package unnamed;

// A foreground sprite between a near and a far distance; a fixed one does not move with the view.
public class ForegroundLayer extends SpriteLayer {
    public final float near;
    public final float far;
    public boolean fixed;

    public ForegroundLayer(String name, float near, float far) {
        // The near distance also goes to the sprite layer; fixed starts false.
        super(name, near);
        this.near = near;
        this.far = far;
    }
}

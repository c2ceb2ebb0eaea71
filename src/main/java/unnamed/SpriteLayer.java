package unnamed;

// A scene part showing a named sprite of the landscape, moving with parallax; a pinned one keeps its place.
public class SpriteLayer extends ChainOwner {
    public final float parallax;
    public boolean pinned;

    public SpriteLayer(String name, float parallax) {
        super(name, 0);
        // Sets name again after the super call; both use the same value.
        this.name = name;
        this.parallax = parallax;
    }
}

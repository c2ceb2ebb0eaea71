package unnamed;

// A node showing one texture at its size.
public class Image extends SkinImage {
    public static final Object Companion = new Object();
    public Texture texture;
    // How it is blended: 0 normal, 2 additive.
    public int blendMode;
    public final boolean smoothing;

    public Image(Texture texture, boolean smoothing) {
        this.texture = texture;
        this.smoothing = smoothing;
        // A null texture leaves the inherited width and height; otherwise the node takes the
        // texture's size.
        if (texture != null) {
            width = texture.width;
            height = texture.height;
        }
    }
}

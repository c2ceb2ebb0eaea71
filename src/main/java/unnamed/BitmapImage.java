package unnamed;

// A node showing a three-part texture stretched to its width.
public class BitmapImage extends SkinImage {
    public final TextureSet textures;

    public BitmapImage(TextureSet textures) {
        this.textures = textures;
        // With no texture the height is left as it was.
        if (textures.texture != null) height = textures.texture.height;
        // Starts as wide as the two caps together, with no middle stretched.
        width = textures.startCap + textures.endCap;
    }
}

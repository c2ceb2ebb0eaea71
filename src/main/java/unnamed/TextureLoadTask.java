package unnamed;

// A texture load: finishes with the texture (or an error); higher priority loads go first.
public class TextureLoadTask extends WorkerJob {
    public int priority;
    public TextureRef texture;
    public Vector2F dimensions;

    public TextureRef requireTexture() {
        // Throws rather than returning null while the texture is not yet set.
        if (texture == null) throw new IllegalStateException("texture is not loaded");
        return texture;
    }
}

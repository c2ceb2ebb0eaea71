package unnamed;

// Up to three textures released together with a main one.
public class TextureGroup {
    /**
     * Each field is null until set.
     */
    public TextureResource first;
    public TextureResource second;
    public TextureResource third;
}

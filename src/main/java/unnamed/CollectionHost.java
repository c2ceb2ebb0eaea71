package unnamed;

// A nine-patch: a texture with the insets that keep their size when it stretches.
public class CollectionHost {
    public final Texture texture;
    public final Bounds insets;

    public CollectionHost(Texture texture, Bounds insets) {
        this.texture = texture;
        this.insets = insets;
    }
}

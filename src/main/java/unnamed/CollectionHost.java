package unnamed;

// A nine-patch: a texture with the insets that keep their size when it stretches.
public class CollectionHost {
    public final Texture texture;
    public final Bounds insets;
    public boolean loaded;

    /**
     * Only sets the flag; calling again changes nothing.
     */
    public void load() {
        loaded = true;
    }

    public CollectionHost(Texture texture, Bounds insets) {
        this.texture = texture;
        this.insets = insets;
    }
}

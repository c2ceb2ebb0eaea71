package unnamed;

// The root of the display tree, with the textures its nodes use by name.
public class Stage extends DisplayContainer {
    public final TextureAtlas atlas;
    // Whether the stage is taller than wide.
    public boolean portrait;

    public Stage(TextureAtlas atlas) {
        this.atlas = atlas;
        setName("stage");
    }

    // The stage is the root container of its tree.
    public DisplayContainer getRoot() {
        return this;
    }
}

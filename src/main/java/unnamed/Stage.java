package unnamed;

// The root of the display tree, with the textures its nodes use by name.
public class Stage extends DisplayContainer {
    public final TextureAtlas atlas;

    public Stage(TextureAtlas atlas) {
        this.atlas = atlas;
        setName("stage");
    }
}

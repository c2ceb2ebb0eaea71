package unnamed;

// Ids of the engine's shared textures.
public final class TextureIds {
    /**
     * Other shared texture ids need values distinct from this one.
     */
    public static final int WAVES = 1;
}

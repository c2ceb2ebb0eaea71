package unnamed;

// A landscape's library of named assets, cut from its texture atlas (the renderer is a stand-in: an asset is an
// image of the named texture).
public class AssetLibrary {
    public final TextureAtlas atlas;

    public AssetLibrary(TextureAtlas atlas) {
        this.atlas = atlas;
    }

    // The asset, or null when the atlas has no such texture.
    public Object findAsset(String name) {
        Texture t = atlas.findTexture(name);
        // A new image on every call; nothing is cached.
        return t == null ? null : new Image(t, true);
    }

    public Object getAsset(String name) {
        // No null check here, unlike findAsset: loadTexture decides what a missing name does.
        return new Image(atlas.loadTexture(name), true);
    }
}

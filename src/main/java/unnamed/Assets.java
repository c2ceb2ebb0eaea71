package unnamed;

// The stage's loaded assets: the texture atlas of the UI.
public class Assets {
    public final TextureAtlas atlas = new TextureAtlas();

    public TextureAtlas getAtlas() {
        return atlas;
    }

    public Texture getTextureByName(String name) {
        return atlas.loadTexture(name);
    }

    // A picture of the named texture.
    public Image getImage(String name) {
        // A new image on every call; the texture comes from the shared atlas.
        return new Image(getTextureByName(name), true);
    }
}

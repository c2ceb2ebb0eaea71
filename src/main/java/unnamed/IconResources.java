package unnamed;

// The engine's icons by name, from its texture atlas: findIcon() answers only known ones.
public class IconResources {
    public final Assets assets;

    public IconResources(Assets assets) {
        this.assets = assets;
    }

    public Image findIcon(String name) {
        Texture t = assets.getAtlas().findTexture(name);
        // Returns null for an unknown name instead of failing.
        return t == null ? null : new Image(t, true);
    }

    public ImageBase get(String name) {
        return new ImageBase(assets.getAtlas().loadTexture(name));
    }

    public Image requireIcon(String name) {
        // Loads through loadTexture, unlike findIcon, which answers null for unknown names.
        return new Image(assets.getAtlas().loadTexture(name), true);
    }
}

package unnamed;

// Loads one texture for a renderer.
public class TextureLoader extends TextureLoadTask {
    public final PixiRenderer renderer;

    public TextureLoader() {
        // Loaders built this way have a null renderer.
        this(null);
    }

    public TextureLoader(PixiRenderer renderer) {
        this.renderer = renderer;
    }
}

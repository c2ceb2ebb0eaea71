package unnamed;

// A texture of the app's texture repository.
public class RenderTexture extends Texture {
    /**
     * The size stays a float, as Texture takes it; nothing is rounded here.
     */
    public RenderTexture(String name, float width, float height) {
        super(name, width, height);
    }
}

package unnamed;

// An icon picture of the engine.
public class ImageBase extends Image {
    public ImageBase(Texture texture) {
        // Icons always draw with smoothing on.
        super(texture, true);
    }
}

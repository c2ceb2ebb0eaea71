package unnamed;

// The outcome of an image load; image is null when nothing loaded.
public class ImageResult {
    public final LoadedImage image;

    /**
     * Callers must check image for null before using it.
     */
    public ImageResult(LoadedImage image) {
        this.image = image;
    }
}

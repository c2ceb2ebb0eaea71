package unnamed;

// A texture that is released for good: disposed once released.
public class TextureResource extends TextureRef {
    public boolean disposed;

    @Override
    public void release() {
        super.release();
        // Set after every call, once the base release has run.
        disposed = true;
    }
}

package unnamed;

// The GL surface a wallpaper draws on.
public class GlView {
    public int renderRequests;

    public void requestRender() {
        renderRequests++;
    }
}

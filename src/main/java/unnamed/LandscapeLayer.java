package unnamed;

// The layer of a landscape's scene parts.
public class LandscapeLayer extends ChainOwner {
    public LandscapeLayer() {
        // Every layer is named "landscape", with 0 passed to ChainOwner.
        super("landscape", 0);
    }

    public void setLandscape(Landscape landscape) {
        this.landscape = landscape;
    }
}

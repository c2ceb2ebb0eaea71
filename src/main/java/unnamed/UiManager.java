package unnamed;

// The stage's UI settings: the scale of one density-independent pixel.
public class UiManager {
    /**
     * 1 until set; at a scale of 2, 16 dp is 32 pixels.
     */
    public float dpiScale = 1f;

    public float getDpiScale() {
        return dpiScale;
    }
}

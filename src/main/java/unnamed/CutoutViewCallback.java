package unnamed;

// The cutout screen's view: told when the cutout result is ready.
public interface CutoutViewCallback {
    /**
     * Called only when the cutout task ended without an error.
     */
    void onCutoutReady(PhotoData photo);
}
